package common

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.BaseViewModel

/** The view model of that type of the screen's owner (the scene), as a screen's parameter default. */
@Composable
inline fun <reified VM : BaseViewModel<*, *>> rememberBaseViewModel(): VM = viewModel()
