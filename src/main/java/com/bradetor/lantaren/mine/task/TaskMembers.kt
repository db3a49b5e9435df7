package com.bradetor.lantaren.mine.task

import com.bradetor.lantaren.library.entities.Task

/** The days signed so far, as the task page shows them. */
internal val Task.signCount: Int? get() = signInTotal
