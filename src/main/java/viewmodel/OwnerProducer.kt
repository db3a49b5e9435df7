package viewmodel

import com.bytedance.scene.Scene

/** The owner of a scene's view models: the scene itself (kind 29: the security scene). */
class OwnerProducer(private val scene: Scene, private val kind: Int) : () -> Any? {
    /**
     * Returns the same scene on every call, whatever kind is.
     */
    override fun invoke(): Any? = scene
}
