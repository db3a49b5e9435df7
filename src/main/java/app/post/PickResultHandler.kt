/*
 * Turns a picker result into a user update dispatched on target: kind 0 takes a LocalMedia as the
 * new head image, kind 1 takes a sex string, and any other kind takes an area result.
 */
package app.post

import com.luck.picture.lib.entity.LocalMedia

// 处理头像、性别、地区的选择结果
class PickResultHandler(
    private val target: MarkableStream,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(result: Any) {
        when (kind) {
            0 -> {
                val localMedia = result as LocalMedia
                val stream = target
                BaseViewModel.dispatch(stream, HeadChange(localMedia))
            }

            1 -> {
                val sex = result as String
                val stream = target
                // 选择“男”时为 1，否则为 2
                val genId = if (sex == "男") 1 else 2
                BaseViewModel.dispatch(stream, UpdateUser(UserBaseInfo(sex = genId)))
            }

            else -> {
                val address = result as UserBaseInfoRaw
                val stream = target
                // The address is stored as province, city and district joined by commas, for
                // example "A,B,C".
                val mapStr = "${address.province},${address.city},${address.district}"
                BaseViewModel.dispatch(stream, UpdateUser(UserBaseInfo(address = mapStr)))
            }
        }
    }
}
