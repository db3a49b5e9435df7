package api

/** The account API (my_account and pay endpoints) under the name the bank-card list's loader uses. */
typealias AccountApiService = AccountApi
