/*
 * Renders a diamond transaction history screen with Jetpack Compose by calling the Compose
 * runtime's group and node methods directly. onCreate sets the content to a DiamondDetailContent
 * lambda. DiamondDetailScreen resolves a DiamondDetailViewModel and a Navigator, collects the view
 * model's state, remembers a pager, and passes them to a title bar and a refresh layout whose page
 * content is a ScreenContent lambda. DiamondRecordItem draws one record as a rounded card whose
 * description is assembled span by span from record.type, and DiamondSummaryItem draws a similar
 * card for a PaymentChannel. Each composable method opens a restart group, skips when its inputs
 * are unchanged, emits nested column and row nodes whose start and end calls must stay balanced,
 * and then registers an updater so it can rerun itself.
 */
package com.bradetor.lantaren.wallet.account;

import android.os.Bundle;

import androidx.compose.material3.r2_2;
import androidx.compose.material3.u2_2;
import androidx.compose.ui.draw.a_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.didi.drouter.annotation.Router;
import com.google.android.gms.internal.cast.u0_2;
import com.bradetor.lantaren.library.base.ComposeScene;
import com.bradetor.lantaren.library.entities.DiamondRecord;

import app.actions3.SceneActionTask;

import arrange.Arrangements;
import androidx.compose.foundation.layout.Arrangement;
import arrange.LayoutHolder;
import arrange.RowColumnLayout;
import arrange.WeightModifier;

import components.UiComponents;

import composeutil.ComposableLambdas;

import app.wallet.ui.ChangeType;
import app.wallet.ui.CheckLoadMoreJob;
import app.wallet.ui.DiamondDetailContent;
import app.wallet.ui.DiamondDetailState;
import app.wallet.ui.DiamondDetailViewModel;
import app.wallet.ui.DispatchSecondaryAction;
import app.wallet.ui.PaymentChannel;

import effects.Effects;

import extras.EmptyExtras;
import androidx.lifecycle.viewmodel.CreationExtras;


import groups.GroupHelper;

import app.services.ServiceUtils;

import items.SceneItemUpdater;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.layout.MeasurePolicy;

import nav.NavUtils;

import app.core.Navigator;

import kotlin.jvm.functions.Function0;
import node.ComposeNodeHolder;
import node.UiNode;

import androidx.compose.foundation.pager.PagerState;
import pager.PagerStates;

import ranges.IntSpan;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import runtime.ComposerBlock;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;

import scope.SceneScreenUpdater;

import app.im.ScreenContent;

import kotlin.jvm.functions.Function2;

import shape.RoundedCorners;

import compose.TextStyles;

import app.lantaren.ui.TitleTabsLambda;

import androidx.compose.ui.text.AnnotatedString;
import compose.ComposeSupport;
import androidx.compose.ui.text.TextStyle;

import theme.DialogPalette;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

import units.TextUnits;

import util.ObjectEquality;

import viewmodel.ViewModelOwners;

import app.guild.compose.IntegerSupplierLambda;
import widget.RefreshLayout;

/**
 * The scene is reachable through the router path "mine/diamondDetail". It declares no fields, so
 * each composable below receives the scene instance explicitly as its first argument instead of
 * reading it from this.
 */
@Router(path = "mine/diamondDetail")
public final class DiamondDetailScene extends ComposeScene {
    /**
     * Emits one record card as a column with three parts: a header row holding the styled
     * description and the signed amount, a footer row holding the creation time, and an inner row
     * holding the balance label and value. The changed argument carries the caller's per-parameter
     * change flags, three bits per parameter, with record in the low bits and changeType in the
     * next three.
     */
    public static final void DiamondRecordItem(DiamondDetailScene scene, DiamondRecord record, ChangeType changeType,
            Composer composer, int changed) {
        // Calling getClass is only a null check: it throws NullPointerException at once if scene
        // is null, before any group is opened on the composer.
        scene.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        // This restart group is closed by endRestartGroup at the end of the method, which runs on
        // both the skip branch and the full branch, so no early return may be added between the
        // two calls.
        composer2.startRestartGroup(-1132119022);
        int dirty;
        // If the caller has not already settled record's flag (low bits zero), the composer
        // compares record with the value from the last composition. It ORs in 4 when they differ
        // and 2 when they are the same.
        if ((changed & 0xe) == 0) {
            dirty = changed | (composer2.changed(record) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Worked case: record unchanged gives 2 and changeType unchanged gives 16, so the masked
        // flags equal 18. The card is then skipped if the composer is also skipping. If either
        // value gives 4 or 32 instead, the sum is no longer 18 and the whole card is emitted
        // again.
        if ((((changed & 0x70) == 0 ? dirty | (composer2.changed(changeType) ? 32 : 16) : dirty) & 0x5b) == 18
                && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Modifier base = Modifier.Companion;
            float corner = 10;
            // The card modifier layers the base modifier, a shape with corner radius 10 built by
            // RoundedCorners.withRadius, and changeType.backgroundColor. Because of this, the
            // card's background follows the ChangeType passed in rather than any field of the
            // record.
            Modifier cardModifier = androidx.compose.foundation.a_2.e(a_2.b(base, RoundedCorners.withRadius(corner)),
                    changeType.backgroundColor);
            composer2.startReplaceableGroup(-483455358);
            // The outer column uses the top arrangement and u0_2.E. The two replaceable groups
            // started here and in the following lines stay open until the last of the three
            // closing endGroups calls at the end of this branch.
            MeasurePolicy columnPolicy = LayoutHolder.columnPolicy(Arrangements.top, u0_2.E, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer2.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
            UiNode.companion.getClass();
            // The same node factory is reused for all four nodes this method creates: the column
            // and the header, footer and balance rows.
            Function0 factory = ComposeNodeHolder.factory;
            ComposableLambda columnContent = androidx.compose.ui.layout.a_2.n(cardModifier);
            Applier applier = composer2.getApplier();
            boolean validApplier = applier instanceof Applier;
            // Each node is started only after this check. When it fails, invalidApplier is called
            // and the branch ends with throw null, so no node is started on an unexpected applier.
            if (!validApplier) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            // On the first composition, while inserting, a new node is built from the factory. On
            // later recompositions the existing node is reused instead of being created again.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeHolder.setMeasurePolicy;
            // The measure policy and composition locals are written onto the node just started.
            // This must happen before its content lambda runs, so the children are laid out under
            // this policy.
            ComposableLambdas.set(composer2, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeNodeHolder.setLocalMap;
            ComposableLambdas.set(composer2, columnLocals, setLocalMap);
            Function2 setKeyHash = ComposeNodeHolder.setKeyHash;
            // The key hash is written only while inserting or when it differs from the remembered
            // value. This keeps an unchanged node from being updated on every recomposition.
            if (composer2.getInserting() || !ObjectEquality.areEqual(composer2.rememberedValue(), columnKeyHash)) {
                ServiceUtils.updateKeyHash(columnKeyHash, composer2, columnKeyHash, setKeyHash);
            }
            // This materializes the column's content lambda and opens the content group that the
            // column's children are emitted into.
            ServiceUtils.materialize(0, columnContent, new ComposerBlock(composer2), composer2, 2058660585);
            Alignment.Vertical centerVertically = u0_2.C;
            Modifier headerFill = androidx.compose.foundation.layout.d_2.f(base);
            float padding12 = 12;
            float padding18 = 18;
            // The header row fills the width through d_2.f and gets paddings of 12, 16 and 18,
            // built by a_2.u from the shared padding values.
            Modifier headerModifier = androidx.compose.foundation.layout.a_2.u(headerFill, padding12, 16, padding18,
                    0.0F, 8);
            Arrangement.Horizontal spaceBetween = Arrangements.spaceBetween;
            // The header row spreads its two children with spaceBetween and centres them
            // vertically. rowPolicy also receives the two group keys, which the header's closing
            // endGroups call must match.
            MeasurePolicy headerPolicy = ServiceUtils.rowPolicy(composer2, 693286680, spaceBetween, centerVertically,
                    composer2, -1323940314);
            int headerKeyHash = composer2.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer2.getCurrentCompositionLocalMap();
            ComposableLambda headerContent = androidx.compose.ui.layout.a_2.n(headerModifier);
            if (!validApplier) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ComposableLambdas.set(composer2, headerPolicy, setMeasurePolicy);
            ComposableLambdas.set(composer2, headerLocals, setLocalMap);
            if (composer2.getInserting() || !ObjectEquality.areEqual(composer2.rememberedValue(), headerKeyHash)) {
                ServiceUtils.updateKeyHash(headerKeyHash, composer2, headerKeyHash, setKeyHash);
            }
            // Unlike the column and footer, the header invokes its content lambda directly and
            // then opens its content group by hand. That group is one of the groups closed by the
            // endGroups call that follows the amount text.
            headerContent.invoke(new ComposerBlock(composer2), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            // The description is built in a fixed order: verb, subject, optional connector,
            // optional target and, for type 11 only, a trailing marker. Each styled part is pushed
            // and popped around its own append, so a style never spreads into the next part.
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            // The verb in front of the description depends on the record type
            Integer typeForVerb = record.type;
            String verb;
            // Type 1 takes the shared default verb. Types in the span 2 to 5 share one verb, and
            // types 6, 8 and 9 each have their own. Everything else, including null, 7, 10 and 11,
            // falls through to the same default verb as type 1.
            if (typeForVerb == null || typeForVerb.intValue() != 1) {
                // A fresh IntSpan is created on each recomposition just to test membership; a null
                // type is rejected before contains is called.
                IntSpan purchaseTypes = new IntSpan(2, 5);
                if (typeForVerb != null && purchaseTypes.contains(typeForVerb.intValue())) {
                    verb = "\u8d2d\u4e70 ";
                } else if (typeForVerb != null && typeForVerb.intValue() == 6) {
                    verb = "\u91d1\u5e01\u5151\u6362 ";
                } else if (typeForVerb != null && typeForVerb.intValue() == 8) {
                    verb = "\u62bd\u5230 ";
                } else if (typeForVerb != null && typeForVerb.intValue() == 9) {
                    verb = "\u6536\u5230 ";
                } else {
                    if ((typeForVerb == null || typeForVerb.intValue() != 10) && typeForVerb != null) {
                        typeForVerb.intValue();
                    }
                    verb = "\u8d60\u9001 ";
                }
            } else {
                verb = "\u8d60\u9001 ";
            }
            Integer type = record.type;
            // Only type 6 gets a literal colour for its verb; every other type, including null,
            // uses DialogPalette.text.
            long verbColor = type == null || type.intValue() != 6 ? DialogPalette.text
                    : androidx.compose.ui.graphics.a_2.c(4293963008L);
            // pushStyle returns the style stack index. pop(verbStyle) in the finally block
            // restores the stack to that index even if append throws, which keeps the later spans
            // from inheriting this colour.
            int verbStyle = builder.pushStyle(ComposeSupport.spanStyle(verbColor, 0L, null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, 65534));
            try {
                builder.append(verb);
            } finally {
                builder.pop(verbStyle);
            }
            // The subject starts as a single space and keeps that value for any type no branch
            // handles, such as null, 6, 7 or anything above 11. For example, a type 6 record shows
            // its verb followed by just a space.
            String subject = " ";
            String otherName = record.redEnvelopeNickname;
            StringBuilder subjectBuilder;
            // Each level of this chain peels off one type. In order: 1 shows giftPropsName, 2 to 4
            // show a prefixed giftPropsName, 5 and 8 show fixed labels, 9 and 11 show the
            // nickname, and 10 shows a fixed label.
            if (type == null || type.intValue() != 1) {
                if (type == null || type.intValue() != 2) {
                    if (type == null || type.intValue() != 3) {
                        if (type == null || type.intValue() != 4) {
                            if (type == null || type.intValue() != 5) {
                                if (type == null || type.intValue() != 6) {
                                    if (type == null || type.intValue() != 8) {
                                        if (type == null || type.intValue() != 9) {
                                            if (type != null && type.intValue() == 10) {
                                                subject = "\u7ea2\u5305 ";
                                            } else if (type != null && type.intValue() == 11) {
                                                subjectBuilder = new StringBuilder();
                                                subjectBuilder.append(otherName);
                                                subject = subjectBuilder.append(" ").toString();
                                            }
                                        } else {
                                            subjectBuilder = new StringBuilder();
                                            subjectBuilder.append(otherName);
                                            subject = subjectBuilder.append(" ").toString();
                                        }
                                    } else {
                                        subject = "\u94bb\u77f3 ";
                                    }
                                }
                            } else {
                                subject = "\u6e38\u620f\u4ee3\u5e01 ";
                            }
                        } else {
                            // Types 2, 3 and 4 differ only in the literal prefix passed to the
                            // StringBuilder constructor; each then appends giftPropsName and a
                            // trailing space.
                            subjectBuilder = new StringBuilder("\u5149\u5708-");
                            subjectBuilder.append(record.giftPropsName);
                            subject = subjectBuilder.append(" ").toString();
                        }
                    } else {
                        subjectBuilder = new StringBuilder("\u5750\u9a91-");
                        subjectBuilder.append(record.giftPropsName);
                        subject = subjectBuilder.append(" ").toString();
                    }
                } else {
                    subjectBuilder = new StringBuilder("\u5934\u50cf-");
                    subjectBuilder.append(record.giftPropsName);
                    subject = subjectBuilder.append(" ").toString();
                }
            } else {
                subjectBuilder = new StringBuilder();
                // A null `giftPropsName` likewise shows as "null" here and in the prefixed branches.
                subjectBuilder.append(record.giftPropsName);
                subject = subjectBuilder.append(" ").toString();
            }
            long subjectColor;
            // Types 9 and 11 are the only ones whose subject uses the second colour value. All
            // other types, including null, share the first value, which the fixed label for types
            // 9 and 11 also uses.
            if ((type == null || type.intValue() != 9) && (type == null || type.intValue() != 11)) {
                subjectColor = androidx.compose.ui.graphics.a_2.c(4290747392L);
            } else {
                subjectColor = androidx.compose.ui.graphics.a_2.c(4281088383L);
            }
            int subjectStyle = builder.pushStyle(ComposeSupport.spanStyle(subjectColor, 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, 65534));
            try {
                builder.append(subject);
            } finally {
                builder.pop(subjectStyle);
            }
            String connector;
            // Types 1 and 10 get one connector and types 9 and 11 another; the connector is
            // appended without a pushed style, so it uses the builder's base style. Every other
            // type gets no connector.
            if ((type != null && type.intValue() == 1) || (type != null && type.intValue() == 10)) {
                connector = "\u7ed9 ";
                builder.append(connector);
            } else if ((type != null && type.intValue() == 9) || (type != null && type.intValue() == 11)) {
                connector = "\u7684 ";
                builder.append(connector);
            }
            // The target span depends on type: 1 shows `anchorNickname`, 10 shows `otherName`, and 9
            // and 11 show a fixed label. All other types add no target.
            if (type != null && type.intValue() == 1) {
                // The type 1 target reuses the colour value that types 9 and 11 use for their
                // subject, so a name is coloured the same way across record types.
                long targetColor = androidx.compose.ui.graphics.a_2.c(4281088383L);
                int targetStyle = builder.pushStyle(ComposeSupport.spanStyle(targetColor, 0L, null, null, null, null, null, 0L,
                        null, null, null, 0L, null, null, null, 65534));
                try {
                    builder.append(record.anchorNickname);
                } finally {
                    builder.pop(targetStyle);
                }
            } else if (type != null && type.intValue() == 10) {
                long targetColor = androidx.compose.ui.graphics.a_2.c(4281088383L);
                int targetStyle = builder.pushStyle(ComposeSupport.spanStyle(targetColor, 0L, null, null, null, null, null, 0L,
                        null, null, null, 0L, null, null, null, 65534));
                try {
                    builder.append(otherName);
                } finally {
                    builder.pop(targetStyle);
                }
            } else if ((type != null && type.intValue() == 9) || (type != null && type.intValue() == 11)) {
                // For types 9 and 11 the target is a fixed label, coloured with the same value as
                // the default subject colour.
                long targetColor = androidx.compose.ui.graphics.a_2.c(4290747392L);
                int targetStyle = builder.pushStyle(ComposeSupport.spanStyle(targetColor, 0L, null, null, null, null, null, 0L,
                        null, null, null, 0L, null, null, null, 65534));
                try {
                    builder.append("\u7ea2\u5305 ");
                } finally {
                    builder.pop(targetStyle);
                }
            }
            // Worked trace for type 11: the default verb, the nickname plus a space as subject,
            // the 9 and 11 connector, the fixed label as target, then this marker at 11sp in its
            // own colour. Type 9 produces the same sequence without the marker.
            if (type != null && type.intValue() == 11) {
                long returnedColor = androidx.compose.ui.graphics.a_2.c(4290725120L);
                long returnedSize = TextUnits.sp(11);
                int returnedStyle = builder.pushStyle(ComposeSupport.spanStyle(returnedColor, returnedSize, null, null, null,
                        null, null, 0L, null, null, null, 0L, null, null, null, 65532));
                try {
                    builder.append("\u5df2\u9000\u56de");
                } finally {
                    builder.pop(returnedStyle);
                }
            }
            // toAnnotatedString freezes the builder's text and spans into the value passed to
            // r2_2.c below.
            AnnotatedString description = builder.toAnnotatedString();
            // The header row splits its width by the weights 0.7 and 0.3. With 300 units left
            // after padding, the description gets 210 and the amount gets 90.
            Modifier descriptionModifier = WeightModifier.weight(base, 0.7F);
            CompositionLocal typographyKey = u2_2.a;
            // The description is passed together with its weight modifier and a copy of field k of
            // the object consumed from u2_2.a, with the size set to 16sp.
            r2_2.c(description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null,
                    ComposeSupport.copy(((androidx.compose.material3.t2_2) composer2.consume(typographyKey)).k, 0L,
                            TextUnits.sp(16), null, null, 0L, 16777213),
                    composer2, 0, 3120, 120828);
            Modifier amountModifier = WeightModifier.weight(base, 0.3F);
            String formattedAmount = NavUtils.formatAmount(record.num);
            // The displayed amount is changeType.sign placed in front of the formatted record.num;
            // a sign of "-" and a formatted value of "50" give "-50". concat throws
            // NullPointerException if formatAmount returns null.
            String amountText = changeType.sign.concat(
                    formattedAmount);
            TextStyle amountBase = ((androidx.compose.material3.t2_2) composer2.consume(typographyKey)).k;
            long amountSize = TextUnits.sp(16);
            // The amount copies the same base style as the description but takes
            // changeType.textColor as its colour, so sign and colour always come from the same
            // ChangeType.
            TextStyle amountStyle = ComposeSupport.copy(amountBase, changeType.textColor, amountSize, null, null, 0L,
                    16777212);
            r2_2.b(amountText, amountModifier, 0L, 0L, null, null, null, 0L, null, TextStyles.textAlign(6), 0L, 0, false,
                    0, 0, null, amountStyle, composer2, 0, 0, 65020);
            // This closes the header row and its content group, returning emission to the column
            // so the footer row becomes the column's next child.
            ServiceUtils.endGroups(composer2, false, true, false, false);
            Modifier footerModifier = androidx.compose.foundation.layout.d_2.f(base);
            MeasurePolicy footerPolicy = ServiceUtils.rowPolicy(composer2, 693286680, spaceBetween, centerVertically,
                    composer2, -1323940314);
            int footerKeyHash = composer2.getCompoundKeyHash();
            CompositionLocalMap footerLocals = composer2.getCurrentCompositionLocalMap();
            ComposableLambda footerContent = androidx.compose.ui.layout.a_2.n(footerModifier);
            if (!(applier instanceof Applier)) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ServiceUtils.setPolicyAndLocals(composer2, composer2, footerPolicy, setMeasurePolicy, composer2,
                    footerLocals, setLocalMap);
            if (composer2.getInserting() || !ObjectEquality.areEqual(composer2.rememberedValue(), footerKeyHash)) {
                ServiceUtils.updateKeyHash(footerKeyHash, composer2, footerKeyHash, setKeyHash);
            }
            // The footer materializes its content through ServiceUtils.updaterOf, which plays the
            // part that a new ComposerBlock plays for the column.
            ServiceUtils.materialize(0, footerContent, ServiceUtils.updaterOf(composer2, composer2), composer2,
                    2058660585);
            String time = record.createTime;
            // A null createTime shows as an empty string rather than failing.
            String timeText = time == null ? "" : time;
            // The time text gets padding of 12 on two sides and of corner (10) on a third, which
            // reuses the card's corner radius value as a spacing value.
            Modifier timeModifier = androidx.compose.foundation.layout.a_2.u(base, padding12, padding12, 0.0F, corner,
                    4);
            TextStyle timeBase = ((androidx.compose.material3.t2_2) composer2.consume(typographyKey)).k;
            long timeSize = TextUnits.sp(12);
            r2_2.b(timeText, timeModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ComposeSupport.copy(timeBase, androidx.compose.ui.graphics.a_2.c(4288123809L), timeSize, null, null,
                            0L, 16777212),
                    composer2, 48, 0, 65532);
            // The balance row is opened by hand with startReplaceableGroup rather than through
            // rowPolicy, and arranges its children from the start instead of with spaceBetween.
            composer2.startReplaceableGroup(693286680);
            MeasurePolicy balancePolicy = RowColumnLayout.rowPolicy(Arrangements.start, centerVertically, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int balanceKeyHash = composer2.getCompoundKeyHash();
            CompositionLocalMap balanceLocals = composer2.getCurrentCompositionLocalMap();
            ComposableLambda balanceContent = androidx.compose.ui.layout.a_2.n(base);
            if (!(applier instanceof Applier)) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ServiceUtils.setPolicyAndLocals(composer2, composer2, balancePolicy, setMeasurePolicy, composer2,
                    balanceLocals, setLocalMap);
            if (composer2.getInserting() || !ObjectEquality.areEqual(composer2.rememberedValue(), balanceKeyHash)) {
                ServiceUtils.updateKeyHash(balanceKeyHash, composer2, balanceKeyHash, setKeyHash);
            }
            // Invoking the content lambda and then opening the content group mirrors the header
            // row; the first of the three closing calls below ends this group.
            balanceContent.invoke(ServiceUtils.updaterOf(composer2, composer2), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            TextStyle labelBase = ((androidx.compose.material3.t2_2) composer2.consume(typographyKey)).k;
            long labelSize = TextUnits.sp(12);
            // The balance label is a fixed literal passed with no modifier, so it sits directly
            // against the balance value in this start-arranged row.
            r2_2.b("\u8d26\u6237\u4f59\u989d:", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ComposeSupport.copy(labelBase, androidx.compose.ui.graphics.a_2.c(4288123809L), labelSize, null,
                            null, 0L, 16777212),
                    composer2, 6, 0, 65534);
            // The balance is the account balance after this record, taken from `record.residueDiamond`,
            // while the amount above is the change.
            String balanceText = NavUtils.formatAmount(record.residueDiamond);
            Modifier balanceModifier = androidx.compose.foundation.layout.a_2.u(base, 0.0F, 0.0F, padding18, 0.0F,
                    11);
            // The balance value copies field g of the consumed object, while the label copies
            // field k, so the two texts start from different base styles but get the same colour
            // and size.
            TextStyle balanceBase = ((androidx.compose.material3.t2_2) composer2.consume(typographyKey)).g;
            long balanceSize = TextUnits.sp(12);
            r2_2.b(balanceText, balanceModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ComposeSupport.copy(balanceBase, androidx.compose.ui.graphics.a_2.c(4288123809L), balanceSize, null,
                            null, 0L, 16777212),
                    composer2, 48, 0, 65532);
            // These three calls close the still-open containers in reverse order of opening: first
            // the balance row, then the footer row, then the outer column. Dropping or reordering
            // one would unbalance the composer's groups.
            ServiceUtils.endGroups(composer2, false, true, false, false);
            ServiceUtils.endGroups(composer2, false, true, false, false);
            ServiceUtils.endGroups(composer2, false, true, false, false);
        }
        // When endRestartGroup returns a scope, the SceneItemUpdater registered with it holds the
        // original changed flags and all three arguments, so a later restart redraws the same
        // record.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SceneItemUpdater(changed, 3, scene, record, changeType));
        }
    }

    /**
     * Builds the whole screen. In defaults, bit 1 marks a defaulted viewModel, bit 2 a defaulted
     * navigator and bit 4 a defaulted scene slot. Their change flags occupy the dirty bits 0xe,
     * 0x70 and 0x380 in that order.
     */
    public static final void DiamondDetailScreen(DiamondDetailScene scene, DiamondDetailViewModel viewModel,
            Navigator navigator, Composer composer, int changed, int defaults) {
        scene.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1286929434);
        // When the view model is defaulted, its flag is forced to 2 ("same"), because the instance
        // will come from the view model store rather than from the caller.
        int viewModelDefault = defaults & 1;
        int dirty;
        if (viewModelDefault != 0) {
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        Navigator currentNavigator;
        // For the navigator, only a non-defaulted value is compared with the composer. A defaulted
        // one is always treated as unchanged (16) at this point.
        if ((changed & 0x70) == 0) {
            int navigatorDirty;
            if ((defaults & 2) == 0) {
                currentNavigator = navigator;
                if (composer2.changed(navigator)) {
                    navigatorDirty = 32;
                } else {
                    navigatorDirty = 16;
                }
            } else {
                currentNavigator = navigator;
                navigatorDirty = 16;
            }
            dirty |= navigatorDirty;
        } else {
            currentNavigator = navigator;
        }
        // A defaulted scene slot marks its flag bits 0x180 directly, while a supplied scene is
        // compared and gives 256 when it changed and 128 when it did not.
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer2.changed(scene) ? 256 : 128;
        }
        DiamondDetailViewModel currentViewModel;
        // Worked case: 2 + 16 + 128 = 146 means all three inputs are unchanged. Skipping also
        // requires a defaulted view model and a skipping composer; in every other case the screen
        // is rebuilt.
        if (viewModelDefault == 1 && (dirty & 0x2db) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            currentViewModel = viewModel;
        } else {
            // Default values are resolved between startDefaults and endDefaults, so the composer
            // can tell them apart from arguments the caller supplied.
            composer2.startDefaults();
            DiamondDetailViewModel resolvedViewModel;
            // When changed bit 1 is set and the defaults are still valid, the defaults group is
            // skipped and the arguments are kept as passed. Only the dirty bits of defaulted
            // parameters are cleared.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if (viewModelDefault != 0) {
                    dirty &= ~0xe;
                }
                if ((defaults & 2) != 0) {
                    resolvedViewModel = viewModel;
                    dirty &= ~0x70;
                } else {
                    resolvedViewModel = viewModel;
                }
            } else {
                if (viewModelDefault != 0) {
                    composer2.startReplaceableGroup(1729797275);
                    // The view model comes from the current ViewModelStoreOwner. With no owner
                    // present, composition stops with an IllegalStateException instead of building
                    // a view model without a store.
                    ViewModelStoreOwner owner = ViewModelOwners.current(composer2);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    // Creation extras come from the owner when it supplies default ones; otherwise
                    // EmptyExtras.instance is used.
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                            : EmptyExtras.instance;
                    ViewModel provided = UiComponents.viewModel(DiamondDetailViewModel.class, owner, extras,
                            composer2);
                    composer2.endReplaceableGroup();
                    resolvedViewModel = (DiamondDetailViewModel) provided;
                    // The flag bits of a resolved default are cleared, so they no longer count
                    // toward the skip test on later passes.
                    dirty &= ~0xe;
                } else {
                    resolvedViewModel = viewModel;
                }
                if ((defaults & 2) != 0) {
                    // A defaulted navigator is replaced by one from NavUtils.rememberNavigator; a
                    // supplied one is used as passed.
                    currentNavigator = NavUtils.rememberNavigator(composer2);
                    dirty &= ~0x70;
                }
            }
            composer2.endDefaults();
            // The state is read through the returned State object everywhere below, so reads such
            // as refreshing always see the latest DiamondDetailState.
            State state = ComposableLambdas.collectAsState(resolvedViewModel.state, composer2);
            // The pager starts on page 0 and takes its page count from
            // IntegerSupplierLambda.pageCount.
            PagerState pagerState = PagerStates.remember(0, IntegerSupplierLambda.pageCount, composer2, 3);
            // The current page is the effect's key, so a new CheckLoadMoreJob, holding the pager,
            // view model and state, is passed each time the page changes.
            Effects.launched(pagerState.getCurrentPage(),
                    new CheckLoadMoreJob(pagerState, resolvedViewModel, state, null), composer2);
            composer2.startReplaceableGroup(-483455358);
            Modifier base = Modifier.Companion;
            MeasurePolicy columnPolicy = LayoutHolder.columnPolicy(Arrangements.top, u0_2.E, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer2.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
            UiNode.companion.getClass();
            Function0 factory = ComposeNodeHolder.factory;
            ComposableLambda columnContent = androidx.compose.ui.layout.a_2.n(base);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ComposableLambdas.set(composer2, columnPolicy, ComposeNodeHolder.setMeasurePolicy);
            ComposableLambdas.set(composer2, columnLocals, ComposeNodeHolder.setLocalMap);
            Function2 setKeyHash = ComposeNodeHolder.setKeyHash;
            if (composer2.getInserting() || !ObjectEquality.areEqual(composer2.rememberedValue(), columnKeyHash)) {
                ServiceUtils.updateKeyHash(columnKeyHash, composer2, columnKeyHash, setKeyHash);
            }
            // Besides materializing the column content, this opens the group that the remembered
            // back action lives in; endReplaceableGroup after the remember block closes it.
            GroupHelper.materializeAndStart(0, columnContent, new ComposerBlock(composer2), composer2, 2058660585,
                    1157296644);
            boolean sceneChanged = composer2.changed(scene);
            Object backAction = composer2.rememberedValue();
            // The back action is built once and only rebuilt when scene changes or the remembered
            // slot still holds u0_2.i. This keeps the same SceneActionTask instance across
            // recompositions.
            if (sceneChanged || backAction == u0_2.i) {
                backAction = new SceneActionTask(26, scene);
                composer2.updateRememberedValue(backAction);
            }
            composer2.endReplaceableGroup();
            // The title bar gets the back action and a remembered TitleTabsLambda bound to the
            // same pager, so the tabs and the pages share one current page.
            UiComponents.titleBar(null, (Function0) backAction, 0L,
                    ComposableLambdas.rememberLambda(composer2, -1539452878, new TitleTabsLambda(pagerState, 2)),
                    composer2, 3072, 5);
            Modifier listModifier = androidx.compose.foundation.layout.d_2.f(base);
            // The refreshing flag is read from the current state on every recomposition and passed
            // on to RefreshLayout.show.
            Boolean refreshing = ((DiamondDetailState) state.getValue()).refreshing;
            // The refresh and load-more callbacks are the same DispatchSecondaryAction type, told
            // apart only by their last argument, 0 or 1.
            DispatchSecondaryAction onRefresh = new DispatchSecondaryAction(resolvedViewModel, pagerState, 0);
            DispatchSecondaryAction onLoadMore = new DispatchSecondaryAction(resolvedViewModel, pagerState, 1);
            // currentViewModel is assigned on both branches, so the updater registered at the end
            // always receives a view model, the passed one when skipping and the resolved one
            // otherwise.
            currentViewModel = resolvedViewModel;
            // ScreenContent captures the pager, state, scene, dirty flags, view model and
            // navigator, so the page content reads the same pager as the title tabs and the
            // load-more effect.
            ComposableLambda pageContent = ComposableLambdas.rememberLambda(composer2, 1084082388,
                    new ScreenContent(pagerState, state, scene, dirty, currentViewModel, currentNavigator));
            // The refresh layout gets the list modifier, the refreshing flag, both callbacks and
            // the page content lambda.
            RefreshLayout.show(listModifier, null, refreshing, onRefresh, onLoadMore, false, false, null, null, null,
                    null, pageContent, composer2, 6, 48, 2018);
            // This closes the column opened for the screen, which holds the title bar and the
            // refresh layout.
            ServiceUtils.endGroups(composer2, false, true, false, false);
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The updater carries the resolved view model and navigator with the original changed
            // and defaults, so a restart recomposes with the same inputs.
            scope.updateScope(new SceneScreenUpdater(scene, currentViewModel, currentNavigator, changed, defaults, 15));
        }
    }

    /**
     * Emits a card for one PaymentChannel: a header row with the channel label and a "+" total, a
     * footer row with the record's time, and a balance row. Its change flags put paymentChannel in
     * the low three bits and record in the next three.
     */
    public static final void DiamondSummaryItem(DiamondDetailScene scene, PaymentChannel paymentChannel,
            DiamondRecord record, Composer composer, int changed) {
        scene.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1612233726);
        int dirty;
        // This uses the same flag scheme as the record item: 4 when the value differs from the
        // last composition, 2 when it is the same. The card is skipped only when both are
        // unchanged and the composer is skipping.
        if ((changed & 0xe) == 0) {
            dirty = changed | (composer2.changed(paymentChannel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((((changed & 0x70) == 0 ? dirty | (composer2.changed(record) ? 32 : 16) : dirty) & 0x5b) == 18
                && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Modifier base = Modifier.Companion;
            float corner = 10;
            // The card's background is the value a_2.c builds from paymentChannel.iconColor; d_2.f
            // is applied around the rounded shape, in the same layering order as the record card.
            Modifier cardModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.d_2.f(a_2.b(base, RoundedCorners.withRadius(corner))),
                    androidx.compose.ui.graphics.a_2.c(paymentChannel.iconColor));
            composer2.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = LayoutHolder.columnPolicy(Arrangements.top, u0_2.E, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer2.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
            UiNode.companion.getClass();
            Function0 factory = ComposeNodeHolder.factory;
            ComposableLambda columnContent = androidx.compose.ui.layout.a_2.n(cardModifier);
            // The applier check is evaluated once and reused for all four nodes this method
            // starts.
            boolean validApplier = composer2.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeHolder.setMeasurePolicy;
            ComposableLambdas.set(composer2, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeNodeHolder.setLocalMap;
            ComposableLambdas.set(composer2, columnLocals, setLocalMap);
            Function2 setKeyHash = ComposeNodeHolder.setKeyHash;
            if (composer2.getInserting() || !ObjectEquality.areEqual(composer2.rememberedValue(), columnKeyHash)) {
                ServiceUtils.updateKeyHash(columnKeyHash, composer2, columnKeyHash, setKeyHash);
            }
            ServiceUtils.materialize(0, columnContent, new ComposerBlock(composer2), composer2, 2058660585);
            Alignment.Vertical centerVertically = u0_2.C;
            Modifier headerModifier = androidx.compose.foundation.layout.d_2.f(base);
            Arrangement.Horizontal spaceBetween = Arrangements.spaceBetween;
            MeasurePolicy headerPolicy = ServiceUtils.rowPolicy(composer2, 693286680, spaceBetween, centerVertically,
                    composer2, -1323940314);
            int headerKeyHash = composer2.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer2.getCurrentCompositionLocalMap();
            ComposableLambda headerContent = androidx.compose.ui.layout.a_2.n(headerModifier);
            if (!validApplier) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ComposableLambdas.set(composer2, headerPolicy, setMeasurePolicy);
            ComposableLambdas.set(composer2, headerLocals, setLocalMap);
            if (composer2.getInserting() || !ObjectEquality.areEqual(composer2.rememberedValue(), headerKeyHash)) {
                ServiceUtils.updateKeyHash(headerKeyHash, composer2, headerKeyHash, setKeyHash);
            }
            ServiceUtils.materialize(0, headerContent, new ComposerBlock(composer2), composer2, 2058660585);
            String label = paymentChannel.label;
            float padding12 = 12;
            float padding16 = 16;
            Modifier labelModifier = androidx.compose.foundation.layout.a_2.u(base, padding12, padding16, 0.0F, 0.0F,
                    12);
            CompositionLocal typographyKey = u2_2.a;
            TextStyle labelBase = ((androidx.compose.material3.t2_2) composer2.consume(typographyKey)).k;
            long labelSize = TextUnits.sp(16);
            // The channel's textColor is used for both the label and the total, so the two header
            // texts always share a colour.
            long textColor = paymentChannel.textColor;
            r2_2.b(label, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ComposeSupport.copy(labelBase, androidx.compose.ui.graphics.a_2.c(textColor), labelSize, null, null,
                            0L, 16777212),
                    composer2, 48, 0, 65532);
            // The total always gets a literal "+" prefix, whatever the record type. For example, a
            // formatted num of "300" shows as "+300".
            String totalText = "+".concat(NavUtils.formatAmount(record.num));
            float padding18 = 18;
            Modifier totalModifier = androidx.compose.foundation.layout.a_2.u(base, 0.0F, padding16, padding18, 0.0F,
                    9);
            TextStyle totalBase = ((androidx.compose.material3.t2_2) composer2.consume(typographyKey)).g;
            long totalSize = TextUnits.sp(16);
            r2_2.b(totalText, totalModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ComposeSupport.copy(totalBase, androidx.compose.ui.graphics.a_2.c(textColor), totalSize, null, null,
                            0L, 16777212),
                    composer2, 0, 0, 65532);
            // This closes the header row, so the footer row that follows becomes the card column's
            // next child.
            ServiceUtils.endGroups(composer2, false, true, false, false);
            Modifier footerModifier = androidx.compose.foundation.layout.d_2.f(base);
            MeasurePolicy footerPolicy = ServiceUtils.rowPolicy(composer2, 693286680, spaceBetween, centerVertically,
                    composer2, -1323940314);
            int footerKeyHash = composer2.getCompoundKeyHash();
            CompositionLocalMap footerLocals = composer2.getCurrentCompositionLocalMap();
            ComposableLambda footerContent = androidx.compose.ui.layout.a_2.n(footerModifier);
            if (!validApplier) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ComposableLambdas.set(composer2, footerPolicy, setMeasurePolicy);
            ComposableLambdas.set(composer2, footerLocals, setLocalMap);
            if (composer2.getInserting() || !ObjectEquality.areEqual(composer2.rememberedValue(), footerKeyHash)) {
                ServiceUtils.updateKeyHash(footerKeyHash, composer2, footerKeyHash, setKeyHash);
            }
            ServiceUtils.materialize(0, footerContent, new ComposerBlock(composer2), composer2, 2058660585);
            String time = record.createTime;
            // As in the record item, a null createTime is shown as an empty string.
            String timeText = time == null ? "" : time;
            Modifier timeModifier = androidx.compose.foundation.layout.a_2.u(base, padding12, padding12, 0.0F, corner,
                    4);
            TextStyle timeBase = ((androidx.compose.material3.t2_2) composer2.consume(typographyKey)).k;
            long timeSize = TextUnits.sp(12);
            r2_2.b(timeText, timeModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ComposeSupport.copy(timeBase, androidx.compose.ui.graphics.a_2.c(4288123809L), timeSize, null, null,
                            0L, 16777212),
                    composer2, 48, 0, 65532);
            // The balance row opens its groups by hand and arranges from the start; it is the last
            // of the three closing calls below that ends it.
            composer2.startReplaceableGroup(693286680);
            MeasurePolicy balancePolicy = RowColumnLayout.rowPolicy(Arrangements.start, centerVertically, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int balanceKeyHash = composer2.getCompoundKeyHash();
            CompositionLocalMap balanceLocals = composer2.getCurrentCompositionLocalMap();
            ComposableLambda balanceContent = androidx.compose.ui.layout.a_2.n(base);
            if (!validApplier) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ComposableLambdas.set(composer2, balancePolicy, setMeasurePolicy);
            ComposableLambdas.set(composer2, balanceLocals, setLocalMap);
            if (composer2.getInserting() || !ObjectEquality.areEqual(composer2.rememberedValue(), balanceKeyHash)) {
                ServiceUtils.updateKeyHash(balanceKeyHash, composer2, balanceKeyHash, setKeyHash);
            }
            balanceContent.invoke(new ComposerBlock(composer2), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            TextStyle balanceLabelBase = ((androidx.compose.material3.t2_2) composer2.consume(typographyKey)).k;
            long balanceLabelSize = TextUnits.sp(12);
            r2_2.b("\u8d26\u6237\u4f59\u989d: ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ComposeSupport.copy(balanceLabelBase, androidx.compose.ui.graphics.a_2.c(4288123809L),
                            balanceLabelSize, null, null, 0L, 16777212),
                    composer2, 6, 0, 65534);
            // The summary shows the balance after the recharge (`residueDiamond`), as the per-record item does.
            String balanceText = NavUtils.formatAmount(record.residueDiamond);
            // The balance value has only a trailing padding of 18, the same value as the total
            // above it, so the two right-hand numbers share one edge.
            Modifier balanceModifier = androidx.compose.foundation.layout.a_2.u(base, 0.0F, 0.0F, padding18, 0.0F,
                    11);
            TextStyle balanceBase = ((androidx.compose.material3.t2_2) composer2.consume(typographyKey)).g;
            long balanceSize = TextUnits.sp(12);
            r2_2.b(balanceText, balanceModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ComposeSupport.copy(balanceBase, androidx.compose.ui.graphics.a_2.c(4288123809L), balanceSize, null,
                            null, 0L, 16777212),
                    composer2, 48, 0, 65532);
            // These three calls close the balance row, the footer row and the card column, in that
            // order, balancing the groups opened above.
            ServiceUtils.endGroups(composer2, false, true, false, false);
            ServiceUtils.endGroups(composer2, false, true, false, false);
            ServiceUtils.endGroups(composer2, false, true, false, false);
        }
        // The SceneItemUpdater captures the original changed flags with the channel and record, so
        // a restart redraws the same summary card.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SceneItemUpdater(changed, 4, scene, paymentChannel, record));
        }
    }

    /**
     * super.onCreate runs first, so the scene is initialized before setContent installs the
     * Compose content.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content is a lambda instance wrapping DiamondDetailContent, bound to this scene,
        // with its own key and the tracking flag set to true.
        setContent(ComposableLambdas.lambdaInstance(913346513, new DiamondDetailContent(this, 2), true));
    }
}
