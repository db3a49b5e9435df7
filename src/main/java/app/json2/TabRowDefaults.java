/*
 * Composable tab row. It records which parameters changed into dirty bit slots, and skips the body
 * when nothing relevant changed and the composer allows it. Otherwise it fills in defaults for
 * omitted parameters and delegates drawing to a container composable whose content is a
 * TabRowContent lambda. On the way out it registers a SegmentedControlRenderer holding the same
 * arguments so the row can be recomposed later. A shared tween spec is also exposed for animating
 * the indicator.
 */
package app.json2;

import animation.Easings;
import animation.TweenSpec;
import checks.Checks;
import composables.ComposableLambdas;
import functions.Function2;
import functions.ItemCallback;
import modifiers.Modifier;
import modifiers.ModifierCompanion;
import app.earnings2.ComposeRestartScope;
import app.earnings2.Composer;
import runtime.ComposerSession;
import specs.AnimationSpecs;

public abstract class TabRowDefaults {

    /**
     * Shared tween of 250 with STANDARD easing, available to indicator animations.
     */
    public static final TweenSpec tabIndicatorSpec =
            AnimationSpecs.tween(250, Easings.STANDARD, 2);

    /**
     * @param selectedTabIndex 所选选项卡的索引, 必需项
     * @param modifier         应用于这行选项卡的 Modifier, 非必需项
     * @param containerColor   此选项卡行的背景颜色
     * @param contentColor     此选项卡行的内容颜色
     * @param edgePadding      行开始和结束处的内边距
     * @param dividerThickness 底部分隔线的高度
     * @param indicator        在所选 tab 之下声明的指示器
     * @param divider          声明在 tabs 之下的分隔线
     * @param tabs             Tab
     */
    public static void TabRow(int selectedTabIndex,
                              Modifier modifier,
                              long containerColor,
                              long contentColor,
                              float edgePadding,
                              float dividerThickness,
                              ItemCallback indicator,
                              Function2 divider,
                              Function2 tabs,
                              Composer $composer,
                              final int $changed,
                              final int $default) {

        Checks.requireParameter("tabs", tabs);
        ComposerSession p = (ComposerSession) $composer;
        p.startRestartGroup(-115293861);
        // Each parameter owns a 3-bit slot: 14 for selectedTabIndex, 112 for modifier, 896 and
        // 7168 for the two colors, and so on by factors of 8. A slot holds the changed pattern
        // (for example 4 or 32) or the unchanged one (2 or 16).
        int dirty;
        // A defaulted selectedTabIndex is marked with 6 in its slot and never compared against the
        // composer.
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            dirty = (p.changedInt(selectedTabIndex) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }

        int defaultModifier = $default & 2;
        if (defaultModifier != 0) {
            dirty |= 48;
        } else if (($changed & 112) == 0) {
            dirty |= p.changed(modifier) ? 32 : 16;
        }

        if (($changed & 896) == 0) {
            // Color slots are compared only when the caller supplied the color; a defaulted color
            // always gets the unchanged pattern 128 or 1024.
            dirty |= ($default & 4) == 0 && p.changedLong(containerColor) ? 256 : 128;
        }

        if (($changed & 7168) == 0) {
            dirty |= ($default & 8) == 0 && p.changedLong(contentColor) ? 2048 : 1024;
        }

        int defaultEdgePadding = $default & 16;
        if (defaultEdgePadding != 0) {
            dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            dirty |= p.changedFloat(edgePadding) ? 16384 : 8192;
        }

        int defaultDividerThickness = $default & 32;
        if (defaultDividerThickness != 0) {
            dirty |= 196608;
        } else if (($changed & 458752) == 0) {
            dirty |= p.changedFloat(dividerThickness) ? 131072 : 65536;
        }

        int defaultIndicator = $default & 64;
        if (defaultIndicator != 0) {
            dirty |= 1572864;
        } else if (($changed & 3670016) == 0) {
            dirty |= p.changedInstance(indicator) ? 1048576 : 524288;
        }

        int defaultDivider = $default & 128;
        if (defaultDivider != 0) {
            dirty |= 12582912;
        } else if (($changed & 29360128) == 0) {
            dirty |= p.changedInstance(divider) ? 8388608 : 4194304;
        }

        int defaultTabs = $default & 256;
        if (defaultTabs != 0) {
            dirty |= 100663296;
        } else if (($changed & 234881024) == 0) {
            dirty |= p.changedInstance(tabs) ? 67108864 : 33554432;
        }

        // Skipping happens only when the masked dirty bits match the expected pattern and the
        // composer is skipping; any difference runs the body.
        if ((191739611 & dirty) != 38347922 || !p.getSkipping()) {
            p.startDefaults();
            // When bit 0 of $changed is set and defaults are still valid, default computation is
            // skipped. The color slots are cleared anyway: -897 is ~896 and -7169 is ~7168.
            if (($changed & 1) != 0 && !p.getDefaultsInvalid()) {
                p.skipToGroupEnd();
                if (($default & 4) != 0) {
                    dirty &= -897;
                }

                if (($default & 8) != 0) {
                    dirty &= -7169;
                }
            } else {
                if (defaultModifier != 0) {
                    // Default values: an empty modifier, colors read from a value consumed from
                    // the composer, edge padding 0, divider thickness 30, an indicator remembered
                    // for selectedTabIndex, and ShapeKeyHolder.key as divider.
                    modifier = ModifierCompanion.INSTANCE;
                }

                if (($default & 4) != 0) {
                    p.startReplaceableGroup(819817633);
                    containerColor = ((androidx.compose.material3.l_2) p.consume(androidx.compose.material3.m_2.a)).u();
                    p.end(false);
                    // A computed default color may differ between calls, so its dirty slot is
                    // cleared instead of claiming it is unchanged.
                    dirty &= -897;
                }

                if (($default & 8) != 0) {
                    p.startReplaceableGroup(24469537);
                    contentColor = ((androidx.compose.material3.l_2) p.consume(androidx.compose.material3.m_2.a)).m();
                    p.end(false);
                    dirty &= -7169;
                }

                if (defaultEdgePadding != 0) {
                    edgePadding = 0;
                }

                if (defaultDividerThickness != 0) {
                    dividerThickness = 30;
                }

                if (defaultIndicator != 0) {
                    indicator = ComposableLambdas.rememberLambda(
                            p, 1548869344,
                            (new androidx.compose.material3.d1_2(selectedTabIndex, 4))
                    );
                }

                if (defaultDivider != 0) {
                    divider = ShapeKeyHolder.key;
                }
            }

            p.endDefaults();
            // Flags for the container: dirty>>3 & 14 moves the modifier slot into the first
            // parameter slot (32 becomes 4), and both color slots pass through as they are.
            androidx.compose.material3.w0_2.a(
                    modifier,
                    null, containerColor, contentColor, 0.0F, null,
                    (ComposableLambdas.rememberLambda(
                            p, -2019178378,
                            (new TabRowContent(
                                    dividerThickness, edgePadding,
                                    tabs, divider, selectedTabIndex,
                                    indicator, dirty)
                            )
                    )),
                    p, (dirty >> 3 & 14) | 12582912 | (dirty & 896) | (dirty & 7168), 114);
        } else {
            p.skipToGroupEnd();
        }

        // The restart scope is null when there is nothing to restart. Otherwise it stores the
        // arguments with defaults already applied, plus the original $changed and $default.
        ComposeRestartScope scope = p.endRestartGroup();
        if (scope != null) {
            scope.updateScope(
                    (new SegmentedControlRenderer(
                            selectedTabIndex, modifier, containerColor,
                            contentColor, edgePadding, dividerThickness,
                            indicator, divider, tabs, $changed, $default)
                    )
            );
        }
    }

}
