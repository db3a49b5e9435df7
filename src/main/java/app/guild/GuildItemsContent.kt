/*
 * Draws one entry of a guild list for the index it is given. An outer column, whose modifier
 * carries a GuildItemClick, holds a row with a leading spacer, the guild avatar and a details
 * column. That column stacks the name, a "公会ID:" line with the association number, and a counts
 * row with the icon_guild_home and icon_guild_voice drawables beside the member and room numbers.
 * G unpacks the four lambda arguments into drawItem, which picks one of two parallel branches by
 * variant. The branches differ in spacing, the name's text style, the text shown for null counts,
 * the GuildItemClick variant and the closing call sequence.
 */
package app.guild

import androidx.compose.material3.r2_2
import androidx.compose.material3.t2_2
import androidx.compose.material3.u2_2
import com.google.android.gms.internal.cast.u0_2
import com.draremex.R
import com.bradetor.lantaren.library.entities.Guild
import app.earnings2.z_2
import kotlin.jvm.internal.Lambda
import oh.v_2
import tg.n_2
import u1.a0_2
import w.a1_2
import w.u_2
import z0.r_2

/**
 * Each instance keeps the guild list it indexes, the scope handed to every GuildItemClick it
 * creates, and variant, which selects the branch in drawItem and is also passed on to
 * GuildItemClick. Lambda(4) declares the four-argument arity that G serves.
 */
class GuildItemsContent(
    val guilds: List<Guild>,
    val scope: eh.c_2,
    val variant: Int,
) : Lambda<Any?>(4), eh.g_2 {
    /**
     * Both when branches make the same call, so variant matters only inside drawItem. p2 and p4 go
     * through Number.toInt, so any boxed numeric type is accepted, while a wrong type for any
     * argument fails with ClassCastException. The result is always n_2.a.
     */
    override fun G(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val unit = n_2.a
        when (variant) {
            0 -> {
                drawItem(p1 as x.c_2, (p2 as Number).toInt(), p3 as j0.j_2, (p4 as Number).toInt())
                return unit
            }
            else -> {
                drawItem(p1 as x.c_2, (p2 as Number).toInt(), p3 as j0.j_2, (p4 as Number).toInt())
                return unit
            }
        }
    }

    /**
     * Precondition: idx lies in 0 until guilds.size. Each of the four nested layouts opens with
     * the same call sequence: m0 with a layout key, m0(-1323940314), reading N and p(), the
     * validApplier test, p0, o or C0 depending on M, two P0 calls, the key hash test, s, and
     * m0(2058660585). Copy that whole sequence when adding a layout.
     */
    fun drawItem(
        itemScope: x.c_2,
        idx: Int,
        composer: j0.j_2,
        changed: Int,
    ) {
        // These four values are read once and shared by every layout in the branch. Each child
        // modifier chain starts again from the bare modifier, so no child picks up another child's
        // settings.
        val startAlignment = u0_2.E
        val zero: Int = 0
        val topAlignment = u0_2.D
        val modifier = u0.j_2.c

        when (variant) {
            0 -> {
                // dirty adds 4 or 2 to changed, depending on composer.g(itemScope), but only when
                // changed has none of the 0xe bits set; otherwise changed passes through
                // unchanged. The 32 or 16 step for idx is folded inline into the test below.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as z_2).g(itemScope)) 4 else 2)
                } else {
                    changed
                }
                // skip when the inputs are unchanged and the composer allows skipping
                if (((if ((changed and 0x70) == 0) dirty or (if ((composer as z_2).e(idx)) 32 else 16) else dirty) and 0x2db) == 146) {
                    // The mask test needs exactly bits 2, 16 and 128 among 0x2db (731). Example:
                    // changed = 128 with g and e both false gives 128|2 = 130, then 130|16 = 146,
                    // and 146 and 731 = 146, so this block runs; if K() is true, h0 runs and
                    // nothing is drawn. With g true the value becomes 132|16 = 148, which masks to
                    // 144, so the test fails and drawing goes ahead.
                    val skippingComposer = composer as z_2
                    if (skippingComposer.K()) {
                        skippingComposer.h0()
                        return
                    }
                }
                // guilds[idx] throws IndexOutOfBoundsException for an idx outside the list. The
                // read comes only after the skip test, so a skipped item never touches the list.
                val guild = guilds[idx]
                // Only the outer column's content is built from this modifier, and the
                // GuildItemClick it wraps gets 0 here and 1 in the other branch. The nested
                // layouts start from the plain modifier.
                val clickableModifier = androidx.compose.foundation.a_2.k(modifier, GuildItemClick(scope, guild, 0), 7)
                val impl = composer as z_2

                // outer column
                impl.m0(-483455358)
                // The outer column and the details column both pair w.h_2.c with startAlignment,
                // while both rows use w.h_2.a instead.
                val topArrangement = w.h_2.c
                val columnPolicy = u_2.a(topArrangement, startAlignment, composer)
                impl.m0(-1323940314)
                val columnKeyHash = impl.N
                val columnLocals = impl.p()
                val nodeFactory = o1.g_2.b
                val columnContent = androidx.compose.ui.layout.a_2.n(clickableModifier)
                // validApplier is computed once per item and rechecked before each of the four
                // layouts. When impl.a is not a j0.d_2, r0 is called and, if it returns, a
                // NullPointerException ends the item.
                val validApplier = impl.a is j0.d_2
                if (!validApplier) {
                    ga.e_2.r0()
                    throw NullPointerException()
                }
                impl.p0()
                // M picks between o(nodeFactory) and C0(), and the same nodeFactory serves all
                // four layouts.
                if (impl.M) {
                    impl.o(nodeFactory)
                } else {
                    impl.C0()
                }
                val setMeasurePolicy = o1.g_2.f
                ga.e_2.P0(composer, columnPolicy, setMeasurePolicy)
                val setLocals = o1.g_2.e
                ga.e_2.P0(composer, columnLocals, setLocals)
                val setKeyHash = o1.g_2.i
                // q runs when M is true or when N() differs from the columnKeyHash captured before
                // setup; otherwise it is skipped. Each layout compares against its own captured
                // value.
                if (impl.M || impl.N() != columnKeyHash) {
                    pi.b_2.q(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                // The outer column's content comes from the modifier holding the GuildItemClick,
                // and zero is the last argument to s in every layout.
                pi.b_2.s(composer, columnContent, composer, zero)
                impl.m0(2058660585)
                // Variant 0 puts the 3 vertical gap into the row's own modifier, whereas variant 1
                // emits separate spacers of 3 above and below the row. The same 3 is reused as
                // both icons' top offset.
                val verticalPadding = 3f
                val rowModifier = androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.a_2.s(modifier, 0.0f, verticalPadding, 1),
                )

                // row with the avatar and the details
                impl.m0(693286680)
                val startArrangement = w.h_2.a
                // The avatar row uses topAlignment; only the counts row switches to u0_2.C.
                val rowPolicy = a1_2.a(startArrangement, topAlignment, composer)
                impl.m0(-1323940314)
                val rowKeyHash = impl.N
                val rowLocals = impl.p()
                val rowContent = androidx.compose.ui.layout.a_2.n(rowModifier)
                if (!validApplier) {
                    ga.e_2.r0()
                    throw NullPointerException()
                }
                impl.p0()
                if (impl.M) {
                    impl.o(nodeFactory)
                } else {
                    impl.C0()
                }
                ga.e_2.P0(composer, rowPolicy, setMeasurePolicy)
                ga.e_2.P0(composer, rowLocals, setLocals)
                if (impl.M || impl.N() != rowKeyHash) {
                    pi.b_2.q(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                pi.b_2.s(composer, rowContent, composer, zero)
                impl.m0(2058660585)
                val edgeSpace = 16f
                // The leading spacer is built from d_2.n with edgeSpace (16 here, 8 in variant 1),
                // and the identical call after the details column repeats it.
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(modifier, edgeSpace), composer, 6)
                val avatarModifier = androidx.compose.ui.draw.a_2.b(
                    androidx.compose.foundation.layout.d_2.l(modifier, 76f),
                    d0.f_2.a(5f),
                )
                // guild.avatar is passed together with the coil_image_placeholder drawable. The 76
                // and 5 values above are the same in both variants.
                v_2.b(guild.avatar, avatarModifier, R.drawable.coil_image_placeholder, composer, 1572912, 952)

                // details column
                impl.m0(-483455358)
                // The details column reuses the outer column's arrangement and alignment but
                // starts from the plain modifier, so no GuildItemClick is attached to it.
                val detailsPolicy = u_2.a(topArrangement, startAlignment, composer)
                impl.m0(-1323940314)
                val detailsKeyHash = impl.N
                val detailsLocals = impl.p()
                val detailsContent = androidx.compose.ui.layout.a_2.n(modifier)
                if (!validApplier) {
                    ga.e_2.r0()
                    throw NullPointerException()
                }
                impl.p0()
                if (impl.M) {
                    impl.o(nodeFactory)
                } else {
                    impl.C0()
                }
                ga.e_2.P0(composer, detailsPolicy, setMeasurePolicy)
                ga.e_2.P0(composer, detailsLocals, setLocals)
                if (impl.M || impl.N() != detailsKeyHash) {
                    pi.b_2.q(detailsKeyHash, impl, detailsKeyHash, setKeyHash)
                }
                pi.b_2.s(composer, detailsContent, composer, zero)
                impl.m0(2058660585)
                val guildName = guild.name
                // A null name is shown as an empty string, so the text call always receives a
                // non-null value.
                val nameText = guildName ?: ""
                val textStart = 21f
                val nameModifier = androidx.compose.foundation.layout.a_2.u(modifier, textStart, 0.0f, 0.0f, 0.0f, 14)
                val typography = u2_2.a
                // Variant 0 uses the typography's i style unchanged, while variant 1 builds its
                // name style from j with h0(14). Both pass 48 where the other texts pass 0.
                r2_2.b(
                    nameText, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (impl.m(typography) as t2_2).i, composer, 48, 0, 65532,
                )
                // The ID line puts the literal label before the association number and shares
                // textStart (21) with the name, adding a 6 top offset. It and the counts use the k
                // style rebuilt with h0(12).
                r2_2.b(
                    "公会ID:${guild.associationNo}",
                    androidx.compose.foundation.layout.a_2.u(modifier, textStart, 6f, 0.0f, 0.0f, 12), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    a0_2.b((impl.m(typography) as t2_2).k, 0L, g.a_2.h0(12), null, null, 0L, 16777213), composer, 0, 0, 65532,
                )
                // The counts row is the only one using u0_2.C, and its 19 start offset is two less
                // than the 21 used by the name and ID lines.
                val countsAlignment = u0_2.C
                val countsModifier = androidx.compose.foundation.layout.a_2.u(modifier, 19f, 0.0f, 0.0f, 0.0f, 14)

                // row with the member and room counts
                impl.m0(693286680)
                val countsPolicy = a1_2.a(startArrangement, countsAlignment, composer)
                impl.m0(-1323940314)
                val countsKeyHash = impl.N
                val countsLocals = impl.p()
                val countsContent = androidx.compose.ui.layout.a_2.n(countsModifier)
                if (!validApplier) {
                    ga.e_2.r0()
                    throw NullPointerException()
                }
                impl.p0()
                if (impl.M) {
                    impl.o(nodeFactory)
                } else {
                    impl.C0()
                }
                ga.e_2.P0(composer, countsPolicy, setMeasurePolicy)
                ga.e_2.P0(composer, countsLocals, setLocals)
                if (impl.M || impl.N() != countsKeyHash) {
                    pi.b_2.q(countsKeyHash, impl, countsKeyHash, setKeyHash)
                }
                pi.b_2.s(composer, countsContent, composer, zero)
                impl.m0(2058660585)
                // Both icons take verticalPadding (3) as their top offset and pass 440 and 120 as
                // the trailing ints.
                val homeIconModifier = androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, verticalPadding, 0.0f, 0.0f, 13)
                androidx.compose.foundation.a_2.b(
                    v_2.C0(R.drawable.icon_guild_home, composer), null, homeIconModifier, null, null,
                    0.0f, null, composer, 440, 120,
                )
                // Here userNum is converted directly, while variant 1 shows "0" when it is null.
                r2_2.b(
                    guild.userNum.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, a0_2.b((impl.m(typography) as t2_2).k, 0L, g.a_2.h0(12), null, null, 0L, 16777213), composer, 0, 0,
                    65534,
                )
                // divider between the two counts
                androidx.compose.foundation.layout.a_2.c(
                    androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.layout.d_2.n(
                                androidx.compose.foundation.layout.a_2.s(modifier, 4f, 0.0f, 2),
                                1f,
                            ),
                            8f,
                        ),
                        r_2.b,
                    ),
                    composer,
                    0,
                )
                // Built exactly like the home icon's modifier, so the two icons line up the same
                // way around the divider.
                val voiceIconModifier = androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, verticalPadding, 0.0f, 0.0f, 13)
                androidx.compose.foundation.a_2.b(
                    v_2.C0(R.drawable.icon_guild_voice, composer), null, voiceIconModifier, null, null,
                    0.0f, null, composer, 440, 120,
                )
                val roomNum = guild.roomNum
                // A null room count shows as an empty string here but as "0" in variant 1.
                val roomNumText = roomNum?.toString() ?: ""
                r2_2.b(
                    roomNumText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    a0_2.b((impl.m(typography) as t2_2).k, 0L, g.a_2.h0(12), null, null, 0L, 16777213), composer, 0, 0, 65534,
                )
                // The closing sequence runs after the last count and differs per variant. Here it
                // is two w calls, the trailing spacer, v(false), v(true), v(false), v(false) and a
                // final w call. Variant 1 has no final w but adds a second 3 spacer and four more
                // v calls.
                pi.b_2.w(impl, false, true, false, false)
                pi.b_2.w(impl, false, true, false, false)
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(modifier, edgeSpace), composer, 6)
                impl.v(false)
                impl.v(true)
                impl.v(false)
                impl.v(false)
                // Only variant 0 ends with this third w call.
                pi.b_2.w(impl, false, true, false, false)
                return
            }

            else -> {
                // Same dirty and skip arithmetic as variant 0, so both variants skip under exactly
                // the same bits of changed.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as z_2).g(itemScope)) 4 else 2)
                } else {
                    changed
                }
                // skip when the inputs are unchanged and the composer allows skipping
                if (((if ((changed and 0x70) == 0) dirty or (if ((composer as z_2).e(idx)) 32 else 16) else dirty) and 0x2db) == 146) {
                    val skippingComposer = composer as z_2
                    if (skippingComposer.K()) {
                        skippingComposer.h0()
                        return
                    }
                }
                val guild = guilds[idx]
                // This GuildItemClick receives 1, matching this branch's variant.
                val clickableModifier = androidx.compose.foundation.a_2.k(modifier, GuildItemClick(scope, guild, 1), 7)
                val impl = composer as z_2

                // outer column
                impl.m0(-483455358)
                val topArrangement = w.h_2.c
                val columnPolicy = u_2.a(topArrangement, startAlignment, composer)
                impl.m0(-1323940314)
                val columnKeyHash = impl.N
                val columnLocals = impl.p()
                val nodeFactory = o1.g_2.b
                val columnContent = androidx.compose.ui.layout.a_2.n(clickableModifier)
                val validApplier = impl.a is j0.d_2
                if (!validApplier) {
                    ga.e_2.r0()
                    throw NullPointerException()
                }
                impl.p0()
                if (impl.M) {
                    impl.o(nodeFactory)
                } else {
                    impl.C0()
                }
                val setMeasurePolicy = o1.g_2.f
                ga.e_2.P0(composer, columnPolicy, setMeasurePolicy)
                val setLocals = o1.g_2.e
                ga.e_2.P0(composer, columnLocals, setLocals)
                val setKeyHash = o1.g_2.i
                if (impl.M || impl.N() != columnKeyHash) {
                    pi.b_2.q(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                pi.b_2.s(composer, columnContent, composer, zero)
                impl.m0(2058660585)
                // Instead of padding the row, this branch emits a spacer from d_2.g(modifier, 3)
                // before the row and a matching one near the end.
                val verticalSpace = 3f
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.g(modifier, verticalSpace), composer, 6)
                // No padding here, so the row's vertical gap comes only from the two spacers.
                val rowModifier = androidx.compose.foundation.layout.d_2.f(modifier)

                // row with the avatar and the details
                impl.m0(693286680)
                val startArrangement = w.h_2.a
                val rowPolicy = a1_2.a(startArrangement, topAlignment, composer)
                impl.m0(-1323940314)
                val rowKeyHash = impl.N
                val rowLocals = impl.p()
                val rowContent = androidx.compose.ui.layout.a_2.n(rowModifier)
                if (!validApplier) {
                    ga.e_2.r0()
                    throw NullPointerException()
                }
                impl.p0()
                if (impl.M) {
                    impl.o(nodeFactory)
                } else {
                    impl.C0()
                }
                ga.e_2.P0(composer, rowPolicy, setMeasurePolicy)
                ga.e_2.P0(composer, rowLocals, setLocals)
                if (impl.M || impl.N() != rowKeyHash) {
                    pi.b_2.q(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                pi.b_2.s(composer, rowContent, composer, zero)
                impl.m0(2058660585)
                // edgeSpace is 8 in this branch. It is also passed as the divider's d_2.g
                // argument, equal to the literal 8 that variant 0 uses there.
                val edgeSpace = 8f
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(modifier, edgeSpace), composer, 6)
                val avatarModifier = androidx.compose.ui.draw.a_2.b(
                    androidx.compose.foundation.layout.d_2.l(modifier, 76f),
                    d0.f_2.a(5f),
                )
                v_2.b(guild.avatar, avatarModifier, R.drawable.coil_image_placeholder, composer, 1572912, 952)

                // details column
                impl.m0(-483455358)
                val detailsPolicy = u_2.a(topArrangement, startAlignment, composer)
                impl.m0(-1323940314)
                val detailsKeyHash = impl.N
                val detailsLocals = impl.p()
                val detailsContent = androidx.compose.ui.layout.a_2.n(modifier)
                if (!validApplier) {
                    ga.e_2.r0()
                    throw NullPointerException()
                }
                impl.p0()
                if (impl.M) {
                    impl.o(nodeFactory)
                } else {
                    impl.C0()
                }
                ga.e_2.P0(composer, detailsPolicy, setMeasurePolicy)
                ga.e_2.P0(composer, detailsLocals, setLocals)
                if (impl.M || impl.N() != detailsKeyHash) {
                    pi.b_2.q(detailsKeyHash, impl, detailsKeyHash, setKeyHash)
                }
                pi.b_2.s(composer, detailsContent, composer, zero)
                impl.m0(2058660585)
                val guildName = guild.name
                val nameText = guildName ?: ""
                val textStart = 21f
                val nameModifier = androidx.compose.foundation.layout.a_2.u(modifier, textStart, 0.0f, 0.0f, 0.0f, 14)
                val typography = u2_2.a
                r2_2.b(
                    nameText, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    a0_2.b((impl.m(typography) as t2_2).j, 0L, g.a_2.h0(14), null, null, 0L, 16777213), composer, 48, 0, 65532,
                )
                r2_2.b(
                    "公会ID:${guild.associationNo}",
                    androidx.compose.foundation.layout.a_2.u(modifier, textStart, 6f, 0.0f, 0.0f, 12), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    a0_2.b((impl.m(typography) as t2_2).k, 0L, g.a_2.h0(12), null, null, 0L, 16777213), composer, 0, 0, 65532,
                )
                val countsAlignment = u0_2.C
                val countsModifier = androidx.compose.foundation.layout.a_2.u(modifier, 19f, 0.0f, 0.0f, 0.0f, 14)

                // row with the member and room counts
                impl.m0(693286680)
                val countsPolicy = a1_2.a(startArrangement, countsAlignment, composer)
                impl.m0(-1323940314)
                val countsKeyHash = impl.N
                val countsLocals = impl.p()
                val countsContent = androidx.compose.ui.layout.a_2.n(countsModifier)
                if (!validApplier) {
                    ga.e_2.r0()
                    throw NullPointerException()
                }
                impl.p0()
                if (impl.M) {
                    impl.o(nodeFactory)
                } else {
                    impl.C0()
                }
                ga.e_2.P0(composer, countsPolicy, setMeasurePolicy)
                ga.e_2.P0(composer, countsLocals, setLocals)
                if (impl.M || impl.N() != countsKeyHash) {
                    pi.b_2.q(countsKeyHash, impl, countsKeyHash, setKeyHash)
                }
                pi.b_2.s(composer, countsContent, composer, zero)
                impl.m0(2058660585)
                val homeIconModifier = androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, verticalSpace, 0.0f, 0.0f, 13)
                androidx.compose.foundation.a_2.b(
                    v_2.C0(R.drawable.icon_guild_home, composer), null, homeIconModifier, null, null,
                    0.0f, null, composer, 440, 120,
                )
                // A null userNum shows as "0"; variant 0 converts the value without this check.
                val userNum = guild.userNum
                r2_2.b(
                    if (userNum == null) "0" else userNum.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, a0_2.b((impl.m(typography) as t2_2).k, 0L, g.a_2.h0(12), null, null, 0L, 16777213),
                    composer, 0, 0, 65534,
                )
                // divider between the two counts
                androidx.compose.foundation.layout.a_2.c(
                    androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.layout.d_2.n(
                                androidx.compose.foundation.layout.a_2.s(modifier, 4f, 0.0f, 2),
                                1f,
                            ),
                            edgeSpace,
                        ),
                        r_2.b,
                    ),
                    composer,
                    0,
                )
                val voiceIconModifier = androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, verticalSpace, 0.0f, 0.0f, 13)
                androidx.compose.foundation.a_2.b(
                    v_2.C0(R.drawable.icon_guild_voice, composer), null, voiceIconModifier, null, null,
                    0.0f, null, composer, 440, 120,
                )
                // A null roomNum also shows as "0", where variant 0 shows an empty string.
                val roomNum = guild.roomNum
                r2_2.b(
                    if (roomNum == null) "0" else roomNum.toString(), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null,
                    a0_2.b((impl.m(typography) as t2_2).k, 0L, g.a_2.h0(12), null, null, 0L, 16777213), composer, 0, 0, 65534,
                )
                // Closing for variant 1: two w calls, the trailing spacer, four v calls, the
                // second 3 spacer, then four more v calls, with no final w call.
                pi.b_2.w(impl, false, true, false, false)
                pi.b_2.w(impl, false, true, false, false)
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(modifier, edgeSpace), composer, 6)
                impl.v(false)
                impl.v(true)
                impl.v(false)
                impl.v(false)
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.g(modifier, verticalSpace), composer, 6)
                impl.v(false)
                impl.v(true)
                impl.v(false)
                impl.v(false)
                return
            }
        }
    }
}
