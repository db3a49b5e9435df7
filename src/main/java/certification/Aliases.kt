package certification

/** The certification scene's view model is the submit view model (ClickSubmit(name, idCard)). */
typealias CertificationViewModel = app.submit.SubmitViewModel
