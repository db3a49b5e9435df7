/*
 * Holds thirty prebuilt composable lambdas, each rendering one sample screen or preview chosen by
 * index. Indices 0 and 1 cover edit-profile content and its screen. From 2 on, each block of four
 * repeats one feature in this order: screen, w0_2.a with the preview's screenContent,
 * ThemedDialogContent with the preview's surfaceContent, then the screen again. The features are
 * card game, room, mall, gift, disc game, card record and submit. Each invocation checks the
 * changed mask first and skips the whole group when nothing needs recomposing.
 */
package app.ui.samples

import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.w0_2
import androidx.compose.runtime.Composer
import app.gift.GiftComposables
import app.login.JsonUtils
import app.mall.MallComposables
import app.preview.cardgame.CardGamePreviewContent
import app.preview.cardrecord.CardRecordPreviewContent
import app.preview.discgame.DiscGamePreviewContent
import app.preview.gift.GiftPreviewContent
import app.preview.mall.MallPreviewContent
import app.preview.room.RoomPreviewContent
import app.preview.submit.SubmitPreviewContent
import app.room.RoomComposables
import app.submit.SubmitComposables
import app.ui.dialog.ThemedDialog
import kotlin.jvm.internal.Lambda

class SampleScreens(private val index: Int): Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * content is the Composer and spark the changed mask that Compose hands every composable
     * lambda.
     */
    private fun renderSample(content: Composer, spark: Int) {
        // Nothing changed since the last composition: skip this group.
        if ((spark and 0xb) == 2 && content.skipping) {
            content.skipToGroupEnd()
            return
        }
        // The skip test keeps bits 0, 1 and 3. With spark=2 the result is 2, so it skips when the
        // composer allows it. With spark=3 the result is 3, so it always renders.
        when (index) {
            // Each ThemedDialogContent sample passes darkTheme and dynamicColor as false, so the
            // light fixed scheme is used whatever the device supports.
            0 -> ThemedDialog.ThemedDialogContent(false, false, EditProfilePreviewContent.surfaceContent, content, 384, 3)
            1 -> TextFieldComposables.EditProfileScreen(null, null, content, 0, 3)
            2 -> JsonUtils.CardGameScreen(null, null, content, 0, 3)
            // The value handed on is read from LocalColorScheme through the composer at
            // composition time, so it follows whichever theme encloses this sample.
            3 -> w0_2.a(null, null, content.consume(LocalColorScheme).a(), 0L, 0.0f, null,
                    CardGamePreviewContent.screenContent, content, 12582912, 123)
            4 -> ThemedDialog.ThemedDialogContent(false, false, CardGamePreviewContent.surfaceContent, content, 384, 3)
            5 -> JsonUtils.CardGameScreen(null, null, content, 0, 3)
            6 -> RoomComposables.RoomScreen(null, null, content, 0, 3)
            7 -> w0_2.a(null, null, content.consume(LocalColorScheme).a(), 0L, 0.0f, null,
                    RoomPreviewContent.screenContent, content, 12582912, 123)
            8 -> ThemedDialog.ThemedDialogContent(false, false, RoomPreviewContent.surfaceContent, content, 384, 3)
            9 -> RoomComposables.RoomScreen(null, null, content, 0, 3)
            10 -> MallComposables.MallScreen(null, null, content, 0, 3)
            11 -> w0_2.a(null, null, content.consume(LocalColorScheme).a(), 0L, 0.0f, null,
                    MallPreviewContent.screenContent, content, 12582912, 123)
            12 -> ThemedDialog.ThemedDialogContent(false, false, MallPreviewContent.surfaceContent, content, 384, 3)
            13 -> MallComposables.MallScreen(null, null, content, 0, 3)
            // GiftScreen takes three leading null arguments, hence the mask 7 where the other
            // screens use 3.
            14 -> GiftComposables.GiftScreen(null, null, null, content, 0, 7)
            15 -> w0_2.a(null, null, content.consume(LocalColorScheme).a(), 0L, 0.0f, null,
                    GiftPreviewContent.screenContent, content, 12582912, 123)
            16 -> ThemedDialog.ThemedDialogContent(false, false, GiftPreviewContent.surfaceContent, content, 384, 3)
            17 -> GiftComposables.GiftScreen(null, null, null, content, 0, 7)
            18 -> TextFieldComposables.DiscGameScreen(null, null, content, 0, 3)
            19 -> w0_2.a(null, null, content.consume(LocalColorScheme).a(), 0L, 0.0f, null,
                    DiscGamePreviewContent.screenContent, content, 12582912, 123)
            20 -> ThemedDialog.ThemedDialogContent(false, false, DiscGamePreviewContent.surfaceContent, content, 384, 3)
            21 -> TextFieldComposables.DiscGameScreen(null, null, content, 0, 3)
            22 -> JsonUtils.CardRecordScreen(null, null, content, 0, 3)
            23 -> w0_2.a(null, null, content.consume(LocalColorScheme).a(), 0L, 0.0f, null,
                    CardRecordPreviewContent.screenContent, content, 12582912, 123)
            24 -> ThemedDialog.ThemedDialogContent(false, false, CardRecordPreviewContent.surfaceContent, content, 384, 3)
            25 -> JsonUtils.CardRecordScreen(null, null, content, 0, 3)
            26 -> SubmitComposables.SubmitScreen(null, null, content, 0, 3)
            27 -> w0_2.a(null, null, content.consume(LocalColorScheme).a(), 0L, 0.0f, null,
                    SubmitPreviewContent.screenContent, content, 12582912, 123)
            // Any index outside 0 to 28, including 29, falls to the else branch and renders
            // SubmitScreen.
            28 -> ThemedDialog.ThemedDialogContent(false, false, SubmitPreviewContent.surfaceContent, content, 384, 3)
            else -> SubmitComposables.SubmitScreen(null, null, content, 0, 3)
        }
    }

    /**
     * Delegates straight to renderSample with the same composer and mask.
     */
    override fun invoke(content: Composer, spark: Int) = renderSample(content, spark)

    /**
     * One shared instance per index from 0 to 29, so callers reuse the same lambda object instead
     * of allocating one. For example, sample26 and sample29 render the same screen.
     */
    companion object {
        @JvmField val sample0: SampleScreens = SampleScreens(0)
        @JvmField val sample1: SampleScreens = SampleScreens(1)
        @JvmField val sample2: SampleScreens = SampleScreens(2)
        @JvmField val sample3: SampleScreens = SampleScreens(3)
        @JvmField val sample4: SampleScreens = SampleScreens(4)
        @JvmField val sample5: SampleScreens = SampleScreens(5)
        @JvmField val sample6: SampleScreens = SampleScreens(6)
        @JvmField val sample7: SampleScreens = SampleScreens(7)
        @JvmField val sample8: SampleScreens = SampleScreens(8)
        @JvmField val sample9: SampleScreens = SampleScreens(9)
        @JvmField val sample10: SampleScreens = SampleScreens(10)
        @JvmField val sample11: SampleScreens = SampleScreens(11)
        @JvmField val sample12: SampleScreens = SampleScreens(12)
        @JvmField val sample13: SampleScreens = SampleScreens(13)
        @JvmField val sample14: SampleScreens = SampleScreens(14)
        @JvmField val sample15: SampleScreens = SampleScreens(15)
        @JvmField val sample16: SampleScreens = SampleScreens(16)
        @JvmField val sample17: SampleScreens = SampleScreens(17)
        @JvmField val sample18: SampleScreens = SampleScreens(18)
        @JvmField val sample19: SampleScreens = SampleScreens(19)
        @JvmField val sample20: SampleScreens = SampleScreens(20)
        @JvmField val sample21: SampleScreens = SampleScreens(21)
        @JvmField val sample22: SampleScreens = SampleScreens(22)
        @JvmField val sample23: SampleScreens = SampleScreens(23)
        @JvmField val sample24: SampleScreens = SampleScreens(24)
        @JvmField val sample25: SampleScreens = SampleScreens(25)
        @JvmField val sample26: SampleScreens = SampleScreens(26)
        @JvmField val sample27: SampleScreens = SampleScreens(27)
        @JvmField val sample28: SampleScreens = SampleScreens(28)
        @JvmField val sample29: SampleScreens = SampleScreens(29)
    }
}
