package certification

import com.bytedance.scene.Scene

/**
 * The owner of a scene's view models: the scene itself. kind is the calling scene (0
 * certification, 1 password, 2 phone, 3 task); each gives its own scene.
 */
class SceneOwnerProducer(private val scene: Scene, private val kind: Int) : () -> Any? {
    /**
     * kind is not read, so every kind returns the same scene.
     */
    override fun invoke(): Any? = scene
}
