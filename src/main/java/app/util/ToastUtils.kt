package app.util

/** The room's seat tasks import the toast helper from app.util: it is app.utils.ToastUtils. */
typealias ToastUtils = app.utils.ToastUtils
