package theme

/** The app's colours (app.theme.AppColors) under the package the wallet scenes import. */
typealias AppColors = app.theme.AppColors
