/*
 * Builds a dependency graph from an Android context: the context is wrapped in an InstanceHolder,
 * and factories are composed into memoized ValueProviders for a repository, a database store and
 * view models. Each provider is built from ones created earlier, so the order of the init block
 * matters. The database provider is passed into several later factories, so they all read the same
 * provider. Closing the hub closes the store that this provider returns.
 */
package app.injection

import android.content.Context

import backend.CombinedFactory
import backend.DerivedFactory

import com.didi.drouter.router.i_2

import common.CommonFactories

import defaults.Defaults

import inject.InstanceHolder
import inject.Singletons

import java.io.Closeable

import kotlin.jvm.internal.k_2

import provider.ValueProvider

import runtime.RuntimeFactories

import shared.SharedComponents

import storage.DatabaseStore

import store.CompositeFactory
import store.ValueFactory

import work.WorkFactory

class ServiceHub(context: Context?) : Closeable {
    /**
     * Set by its declaration, which runs before the init block, so the init block can read it when
     * building the view-model factories.
     */
    @JvmField
    var appSettings: ValueProvider<*> = Singletons.memoize(RuntimeFactories.defaultFactory)

    @JvmField
    var contextHolder: InstanceHolder

    @JvmField
    var repositoryProvider: ValueProvider<*>

    @JvmField
    var databaseProvider: ValueProvider<*>

    @JvmField
    var viewModelProvider: ValueProvider<*>

    init {
        // A null context fails here, before any provider is built.
        if (context == null) {
            throw NullPointerException("instance cannot be null")
        }
        val holder = InstanceHolder(context)
        contextHolder = holder
        val firstFactory = k_2.a
        val secondFactory = SharedComponents.factory
        val combined = CombinedFactory(holder, firstFactory, secondFactory, 0)
        repositoryProvider = Singletons.memoize(DerivedFactory(holder, combined))
        val holder1 = contextHolder
        val combined1 = CombinedFactory(holder1, i_2.w_3, Defaults.factory, 1)
        val valueFactory = ValueFactory(holder1, 1)
        val storeProvider = Singletons.memoize(
            GroupFactory(firstFactory, secondFactory, CommonFactories.factory, combined1, valueFactory, 2)
        )
        databaseProvider = storeProvider
        val valueFactory1 = ValueFactory(firstFactory, 0)
        val holder2 = contextHolder
        val composite = CompositeFactory(holder2, storeProvider, valueFactory1, secondFactory, 0)
        val settings = appSettings
        val repository = repositoryProvider
        // storeProvider is passed twice here, and again to WorkFactory and the second
        // CompositeFactory, so the view-model graph shares one memoized database provider.
        val group = GroupFactory(settings, repository, composite, storeProvider, storeProvider, 1)
        val work = WorkFactory(holder2, repository, storeProvider, composite, settings, storeProvider, storeProvider)
        val composite1 = CompositeFactory(settings, storeProvider, composite, storeProvider, 1)
        viewModelProvider = Singletons.memoize(GroupFactory(firstFactory, secondFactory, group, work, composite1, 0))
    }

    override fun close() {
        releaseResources()
    }

    /**
     * Casts the database provider's value to DatabaseStore and closes it; any other value type
     * throws ClassCastException.
     */
    fun releaseResources() {
        (databaseProvider.get() as DatabaseStore).close()
    }
}
