package app.lantaren.ui

import com.bradetor.lantaren.library.entities.LevelInfo
import kotlinx.coroutines.CoroutineScope

/** LevelStateStore's LOAD_FIRST job: grade 1 (my wealth level) through loadFirstLevelInfo. */
internal class LoadFirstLevelInfo(private val viewModel: LevelStateStore) : suspend (CoroutineScope) -> Unit {
    /**
     * This constructor accepts the extra continuation argument from callers and drops it; the job
     * runs in whichever coroutine invokes it.
     */
    constructor(viewModel: LevelStateStore, completion: Any?) : this(viewModel)

    /**
     * The scope argument is unused; the load finishes when loadFirstLevelInfo returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadFirstLevelInfo(viewModel)
}

/** LOAD_SECOND: grade 2 (the contribution level). */
internal class LoadSecondLevelInfo(private val viewModel: LevelStateStore) : suspend (CoroutineScope) -> Unit {
    /**
     * Same as LoadFirstLevelInfo: the completion argument is ignored.
     */
    constructor(viewModel: LevelStateStore, completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = loadSecondLevelInfo(viewModel)
}

/** LOAD_THIRD: grade 3 (the charm level). */
internal class LoadThirdLevelInfo(private val viewModel: LevelStateStore) : suspend (CoroutineScope) -> Unit {
    /**
     * Same as LoadFirstLevelInfo: the completion argument is ignored.
     */
    constructor(viewModel: LevelStateStore, completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = loadThirdLevelInfo(viewModel)
}

/** LevelState.copy as SetLevelState writes it (the Java state's copy takes a keep-mask). */
internal fun LevelState.copy(
    userLevel: LevelInfo? = this.userLevel,
    charmLevel: LevelInfo? = this.charmLevel,
    contributionLevel: LevelInfo? = this.contributionLevel,
) = LevelState(userLevel, charmLevel, contributionLevel)
