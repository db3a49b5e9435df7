/*
 * Builds a LantaRenManager from a fixed set of injected providers. Seven providers come from the
 * constructor and are stored unchanged, while the two coroutine-scope providers are read from
 * static instances, so every ComponentProvider uses the same ones. get() pulls one value from each
 * provider and casts it to the manager's parameter type.
 */
package app.lantaren.di

import android.content.Context
import app.dispatch.SessionManager
import app.rank.RoomCache
import app.room.ui.PageStore
import app.room.ui.RoomRepository
import async.UiComponents
import factory.ComponentFactory
import inject.Provider
import kotlin.jvm.internal.k_2
import scope.CoroutineScopeHolder
import store.SessionStoreProvider
import java.util.concurrent.Executor

class ComponentProvider(
    contextProvider: Provider,
    sessionManagerProvider: Provider,
    roomRepositoryProvider: Provider,
    settingsProvider: SessionStoreProvider,
    executorProvider: Provider,
    roomCacheProvider: Provider,
    pageStoreProvider: Provider,
) : ComponentFactory {
    val kContext: Provider = contextProvider
    val kSessionManager: Provider = sessionManagerProvider
    val kRoomRepository: Provider = roomRepositoryProvider
    val kSettingsProvider: Provider = settingsProvider
    val kExecutor: Provider = executorProvider
    val kRoomCache: Provider = roomCacheProvider
    /**
     * This is not a constructor argument but a static field, so callers cannot supply their own
     * scope here.
     */
    val ioScope: Provider = k_2.a
    val mainScope: Provider = UiComponents.instance
    val kPageStore: Provider = pageStoreProvider

    /**
     * Each call builds a new LantaRenManager from the current provider values, and the casts fail
     * with ClassCastException if a provider yields a different type.
     */
    override fun get(): LantaRenManager {
        // The arguments are positional, and both scope values are CoroutineScopeHolder, so
        // swapping ioScope and mainScope would still compile.
        return LantaRenManager(
            kContext.get() as Context,
            kSessionManager.get() as SessionManager,
            kRoomRepository.get() as RoomRepository,
            kSettingsProvider.get() as SessionStore,
            kExecutor.get() as Executor,
            kRoomCache.get() as RoomCache,
            ioScope.get() as CoroutineScopeHolder,
            mainScope.get() as CoroutineScopeHolder,
            kPageStore.get() as PageStore
        )
    }
}
