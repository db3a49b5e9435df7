/*
 * Renders a balance detail screen and its record cards with Jetpack Compose. balanceDetailScreen
 * resolves a view model and a navigator, turns the view model's state into Compose State,
 * remembers a pager and passes all of them to a sheet scaffold whose body is a ScreenBody.
 * rewardRecordItem and withdrawalRecordItem each draw one IncomeWithdrawalRecord as a card made of
 * nested column and row nodes. The withdrawal card also takes colours and an optional badge from a
 * WithdrawStatus, and is built with a RecordClick. Each composable compares its parameters through
 * changed bitmasks so it can skip work, creates or reuses its layout nodes, and registers a
 * recompose object so it can be re-run alone. The group start and end calls must stay balanced in
 * the order written.
 */
package com.bradetor.lantaren.wallet.account;

import android.os.Bundle;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.material3.r2_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.wallet.ui.BalanceDetailContent;
import app.wallet.ui.BalanceDetailState;
import app.wallet.ui.BalanceDetailViewModel;
import app.wallet.ui.DispatchAction;
import app.wallet.ui.WithdrawCheckJob;
import app.wallet.ui.WithdrawStatus;

import clicks.RecordClick;

import com.didi.drouter.annotation.Router;
import com.google.android.gms.internal.cast.u0_2;
import com.draremex.R;
import com.bradetor.lantaren.library.base.ComposeScene;
import com.bradetor.lantaren.library.entities.IncomeWithdrawalRecord;

import common.ComposeCommon;

import components.UiComponents;

import compose.ComposeSupport;

import androidx.compose.runtime.internal.ComposableLambda;

import contents.ScreenBody;

import effects.Effects;

import graphics.StandardColors;

import groups.RowGroups;

import app.services.ServiceUtils;


import layout.Arrangement;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.RowColumnLayout;
import layout.Weights;

import androidx.compose.ui.layout.MeasurePolicy;

import app.core.Navigator;

import node.ComposeNodeFunctions;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.pager.PagerState;
import pager.PagerStates;

import records.RecordRecomposer;

import androidx.compose.runtime.Applier;
import runtime.ComposeContent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;

import scenes.SceneRecomposer;

import shape.RoundedCorners;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

import unit.TextUnits;

import app.ui.samples.Intrinsics;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import widgets.PagerLambdas;
import app.guild.compose.SheetScaffoldKt;

/**
 * The screen is registered under the route path mine/balanceDetail. onCreate is its only override
 * shown, and the three static composables take the scene as an explicit first argument.
 */
@Router(path = "mine/balanceDetail")
public final class BalanceDetailScene extends ComposeScene {

	/**
	 * In changed, each parameter has a three-bit slot above the low bit: viewModel uses 0xe,
	 * navigator 0x70 and scene 0x380. changed1 carries one "use default" bit per optional
	 * parameter: 1 for viewModel and 2 for navigator. Bit 4 is tested for scene.
	 */
	public static final void balanceDetailScreen(BalanceDetailScene scene, BalanceDetailViewModel viewModel, Navigator navigator, Composer composer, int changed, int changed1) {
		ComposerImpl composer2 = (ComposerImpl) composer;
		composer2.startRestartGroup(-113014606);
		// When this bit is set, the caller omitted viewModel and it is resolved from
		// LocalViewModelStoreOwner further down.
		int viewModelDefault = changed1 & 1;
		int changed2;
		if (viewModelDefault != 0) {
			// Marks the viewModel slot as "same" (2), so a defaulted view model never counts as a
			// changed argument.
			changed2 = changed | 2;
		} else {
			changed2 = changed;
		}
		Navigator navigator2;
		// The composer is only asked about navigator when the caller left its slot at 0
		// (uncertain). 32 means different and 16 means same. A defaulted navigator is always
		// treated as same.
		if ((changed & 0x70) == 0) {
			int navigatorBits;
			if ((changed1 & 2) == 0) {
				navigator2 = navigator;
				if (composer2.changed(navigator)) {
					navigatorBits = 32;
				} else {
					navigatorBits = 16;
				}
			} else {
				navigator2 = navigator;
				navigatorBits = 16;
			}
			changed2 |= navigatorBits;
		} else {
			navigator2 = navigator;
		}
		if ((changed1 & 4) != 0) {
			// 0x180 puts 3 into the scene slot. Otherwise the composer compares scene and sets 256
			// (different) or 128 (same).
			changed2 |= 0x180;
		} else if ((changed & 0x380) == 0) {
			changed2 |= composer2.changed(scene) ? 256 : 128;
		}
		BalanceDetailViewModel viewModel2;
		// Skipping happens only when viewModel is defaulted, the force bit is clear and every slot
		// reads "same". Example: changed=0 and changed1=1, with navigator and scene unchanged,
		// gives changed2 = 2|16|128 = 146. Then 146 & 0x2db = 146, so the body is skipped whenever
		// the composer is skipping.
		if (viewModelDefault == 1 && (changed2 & 0x2db) == 146 && composer2.getSkipping()) {
			composer2.skipToGroupEnd();
			viewModel2 = viewModel;
		} else {
			composer2.startDefaults();
			// A set low bit in changed, with defaults still valid, means the defaults group is
			// skipped and the passed-in values are kept. Clearing the slots for defaulted
			// parameters leaves them "uncertain" in changed2, which is what ScreenBody receives.
			if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
				composer2.skipToGroupEnd();
				if (viewModelDefault != 0) {
					changed2 &= ~0xe;
				}
				if ((changed1 & 2) != 0) {
					changed2 &= ~0x70;
				}
				viewModel2 = viewModel;
			} else {
				if (viewModelDefault != 0) {
					composer2.startReplaceableGroup(1729797275);
					ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, 0);
					// A view model cannot be created without an owner, so composition stops here
					// with an IllegalStateException instead of continuing with a null view model.
					if (owner == null) {
						throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					}
					// Owners that provide a default factory supply their own creation extras. Any
					// other owner gets CreationExtras.Empty.
					CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
							? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
					ViewModel created = UiComponents.viewModel(BalanceDetailViewModel.class, owner, extras, composer2);
					composer2.endReplaceableGroup();
					viewModel2 = (BalanceDetailViewModel) created;
					changed2 &= ~0xe;
				} else {
					viewModel2 = viewModel;
				}
				if ((changed1 & 2) != 0) {
					// A defaulted navigator is read from the composition through
					// ComposeCommon.currentNavigator. Its slot is then cleared, just as the view
					// model's slot is.
					navigator2 = ComposeCommon.currentNavigator(composer2);
					changed2 &= ~0x70;
				}
			}
			composer2.endDefaults();
			// uiState is read below for the refreshing flag and is also handed to WithdrawCheckJob
			// and ScreenBody, so all of them see the same collected value.
			State uiState = ComposeSupport.collectAsState(viewModel2.state, composer2);
			// The pager starts on page 0, and its page count comes from PagerLambdas.pageCount.
			PagerState pagerState = PagerStates.rememberPagerState(0, PagerLambdas.pageCount, composer2, 3);
			// The current page is passed as the first argument. A WithdrawCheckJob holds the same
			// pagerState, view model and uiState that the scaffold body uses.
			Effects.launchedEffect(pagerState.getCurrentPage(), new WithdrawCheckJob(pagerState, viewModel2, uiState, null), composer2);
			// The two DispatchAction arguments differ only in their last value, 0 or 1. Both
			// capture the view model and the pager. The body lambda captures changed2 rather than
			// the raw changed, so it sees the slots after defaults were resolved.
			SheetScaffoldKt.sheetScaffold(d_2.f(Modifier.Companion), ((BalanceDetailState) uiState.getValue()).refreshing,
					new DispatchAction(viewModel2, pagerState, 0), new DispatchAction(viewModel2, pagerState, 1), false,
					ComposeSupport.rememberComposableLambda(composer2, 1564978166, new ScreenBody(scene, changed2, pagerState, uiState, viewModel2, navigator2)),
					composer2, 0, 0);
		}
		// endRestartGroup may return null. Otherwise a SceneRecomposer is registered with the
		// original changed and changed1, not changed2, so a restart re-runs the same default
		// resolution.
		ScopeUpdateScope scope = composer2.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new SceneRecomposer(scene, viewModel2, navigator2, changed, changed1, 13));
		}
	}

	/**
	 * changed holds only the record's slot (0xe) and the low force bit. There is no default mask,
	 * because every parameter is required.
	 */
	public static final void rewardRecordItem(BalanceDetailScene scene, IncomeWithdrawalRecord record, Composer composer, int changed) {
		ComposerImpl composer2 = (ComposerImpl) composer;
		composer2.startRestartGroup(-1986964774);
		// An uncertain slot (0) is filled by asking the composer: 4 for different, 2 for same.
		// Masking with 0xb keeps the force bit and the slot's "same" bit. Example: changed=0 with
		// an unchanged record gives 2, and 2 & 0xb == 2, so the item is skipped while composing.
		if ((((changed & 0xe) == 0 ? (!composer2.changed(record) ? 2 : 4) | changed : changed) & 0xb) == 2 && composer2.getSkipping()) {
			composer2.skipToGroupEnd();
		} else {
			Modifier modifier = Modifier.Companion;
			float cornerRadius = 10;
			// The card is built from a RoundedCorners shape with radius 10 and
			// StandardColors.surface. The same cornerRadius value is passed again later to the
			// time text's modifier.
			Modifier cardModifier = androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.b(modifier, RoundedCorners.rounded(cornerRadius)), StandardColors.surface);
			composer2.startReplaceableGroup(-483455358);
			MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, u0_2.E, composer2);
			composer2.startReplaceableGroup(-1323940314);
			int columnKey = composer2.getCompoundKeyHash();
			CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
			Function0 factory = ComposeNodeFunctions.constructor;
			ComposableLambda columnContent = androidx.compose.ui.layout.a_2.n(cardModifier);
			// The applier check is done once and reused before every later node in this item. If
			// invalidApplier returns, throw null raises a NullPointerException, so composition
			// never goes on past a wrong applier.
			boolean validApplier = composer2.getApplier() instanceof Applier;
			if (!validApplier) {
				ComposeSupport.invalidApplier();
				throw null;
			}
			composer2.startReusableNode();
			// Nodes are created only while the composer is inserting. On recomposition the
			// existing node is reused, and only the values that differ are pushed through
			// updateNode.
			if (composer2.getInserting()) {
				composer2.createNode(factory);
			} else {
				composer2.useNode();
			}
			Function2 setMeasurePolicy = ComposeNodeFunctions.setMeasurePolicy;
			ComposeSupport.updateNode(composer2, columnPolicy, setMeasurePolicy);
			Function2 setLocals = ComposeNodeFunctions.setCompositionLocalMap;
			ComposeSupport.updateNode(composer2, columnLocals, setLocals);
			Function2 setKeyHash = ComposeNodeFunctions.setCompositeKeyHash;
			// The key hash is written to the node on insertion, or when the remembered value no
			// longer equals the current compound key hash. In any other case that call is skipped.
			if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), columnKey)) {
				ServiceUtils.updateCompositeKeyHash(columnKey, composer2, columnKey, setKeyHash);
			}
			columnContent.invoke(new ComposeContent(composer2), composer2, 0);
			composer2.startReplaceableGroup(2058660585);
			// The title is an annotated string: a fixed prefix, then the nickname under its own
			// colour style tagged with the annotation "onClickOne", then a fixed suffix.
			AnnotatedString.Builder builder = new AnnotatedString.Builder();
			builder.append("\u6765\u81ea ");
			int styleIndex = builder.pushStyle(ComposeSupport.spanStyle(androidx.compose.ui.graphics.a_2.c(4281088383L)));
			// The finally block pops back to styleIndex, which also closes the string annotation
			// pushed after the style. The suffix text therefore never inherits the nickname's
			// style or tag.
			try {
				builder.pushStringAnnotation("onClickOne", "\u4eba\u540d");
				builder.append(record.appUserNickname);
			} finally {
				builder.pop(styleIndex);
			}
			// This is reused further down as the fallback text when createTime is null.
			String empty = "";
			// Where the reward was given: 1 live room, 2 moment, 3 private message
			Integer source = record.tradeType;
			// Each of the values 1, 2 and 3 selects one of three fixed texts. Any other value, and
			// null, inserts an empty string between the two fixed pieces. For example, a tradeType
			// of 2 yields the second text.
			builder.append(" \u7684" + (source == null || source.intValue() != 1
					? source == null || source.intValue() != 2 ? source == null || source.intValue() != 3 ? "" : "\u79c1\u4fe1"
					: "\u52a8\u6001" : "\u76f4\u64ad\u95f4") + "\u6253\u8d4f");
			AnnotatedString title = builder.toAnnotatedString();
			float horizontalPadding = 12;
			Modifier titleModifier = androidx.compose.foundation.layout.a_2.u(modifier, horizontalPadding, 16, 0.0F, 0.0F, 12);
			r2_2.c(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer2, 48, 0,
					262140);
			Modifier rowModifier = androidx.compose.foundation.layout.a_2.u(modifier, 0.0F, 6, 0.0F, 0.0F, 13);
			Alignment.Vertical centerVertically = u0_2.C;
			androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceBetween = Arrangement.spaceBetween;
			// The row below the title uses spaceBetween and vertically centred children. It holds
			// the weighted gift row and, after it, the amount text.
			MeasurePolicy rowPolicy = ServiceUtils.startRow(composer2, 693286680, spaceBetween, centerVertically, composer2, -1323940314);
			int rowKey = composer2.getCompoundKeyHash();
			CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
			ComposableLambda rowContent = androidx.compose.ui.layout.a_2.n(rowModifier);
			if (!validApplier) {
				ComposeSupport.invalidApplier();
				throw null;
			}
			composer2.startReusableNode();
			if (composer2.getInserting()) {
				composer2.createNode(factory);
			} else {
				composer2.useNode();
			}
			ComposeSupport.updateNode(composer2, rowPolicy, setMeasurePolicy);
			ComposeSupport.updateNode(composer2, rowLocals, setLocals);
			if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), rowKey)) {
				ServiceUtils.updateCompositeKeyHash(rowKey, composer2, rowKey, setKeyHash);
			}
			ServiceUtils.invokeContent(0, rowContent, new ComposeContent(composer2), composer2, 2058660585);
			// The gift row is given a weight of 1 inside the spaceBetween row, and the amount text
			// that follows it has no weight.
			Modifier giftModifier = Weights.weight(modifier, 1.0F);
			composer2.startReplaceableGroup(693286680);
			androidx.compose.foundation.layout.Arrangement.Horizontal start = Arrangement.start;
			MeasurePolicy giftPolicy = RowColumnLayout.rowMeasurePolicy(start, centerVertically, composer2);
			composer2.startReplaceableGroup(-1323940314);
			int giftKey = composer2.getCompoundKeyHash();
			CompositionLocalMap giftLocals = composer2.getCurrentCompositionLocalMap();
			ComposableLambda giftContent = androidx.compose.ui.layout.a_2.n(giftModifier);
			if (!validApplier) {
				ComposeSupport.invalidApplier();
				throw null;
			}
			composer2.startReusableNode();
			if (composer2.getInserting()) {
				composer2.createNode(factory);
			} else {
				composer2.useNode();
			}
			ComposeSupport.updateNode(composer2, giftPolicy, setMeasurePolicy);
			ComposeSupport.updateNode(composer2, giftLocals, setLocals);
			if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), giftKey)) {
				ServiceUtils.updateCompositeKeyHash(giftKey, composer2, giftKey, setKeyHash);
			}
			ServiceUtils.invokeContent(0, giftContent, new ComposeContent(composer2), composer2, 2058660585);
			String giftName = record.giftPropsName;
			// A null gift name becomes empty text, so the name is never passed as null.
			String giftText = giftName == null ? "" : giftName;
			Modifier giftNameModifier = androidx.compose.foundation.layout.a_2.u(modifier, 13, 0.0F, 0.0F, 0.0F, 14);
			TextStyle giftNameStyle = Intrinsics.typography(composer2).body;
			long giftNameSize = TextUnits.sp(12);
			r2_2.b(giftText, giftNameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					ComposeSupport.copy(giftNameStyle, androidx.compose.ui.graphics.a_2.c(4290747392L), giftNameSize, null, null, 0L, 16777212), composer2, 48, 0,
					65532);
			// The horizontalPadding value 12 is reused here as a spacer size. A second spacer of 8
			// follows the 24-by-24 image.
			androidx.compose.foundation.layout.a_2.c(d_2.n(modifier, horizontalPadding), composer2, 6);
			String giftImage = record.picture;
			float imageSize = 24;
			UiComponents.networkImage(giftImage, d_2.m(modifier, imageSize, imageSize), 0, composer2, 1573296, 1976);
			androidx.compose.foundation.layout.a_2.c(d_2.n(modifier, 8), composer2, 6);
			// The count is shown with an "x" prefix: a num of 3 becomes "x3".
			String countText = "x" + record.num;
			TextStyle countStyle = Intrinsics.typography(composer2).body;
			long countSize = TextUnits.sp(12);
			r2_2.b(countText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					ComposeSupport.copy(countStyle, androidx.compose.ui.graphics.a_2.c(4290747392L), countSize, null, null, 0L, 16777212), composer2, 0,
					0, 65534);
			// This closes the inner gift row before the amount is emitted, so the amount becomes a
			// sibling of the gift row in the spaceBetween row.
			ServiceUtils.endGroups(composer2, false, true, false, false);
			// The gold amount goes through the same ComposeCommon.formatAmount that later formats
			// residueGold, so both use one format.
			String amountText = ComposeCommon.formatAmount(record.goldNum);
			float endPadding = 18;
			Modifier amountModifier = androidx.compose.foundation.layout.a_2.u(modifier, 0.0F, 0.0F, endPadding, 0.0F, 11);
			TextStyle amountStyle = Intrinsics.typography(composer2).body;
			long amountSize = TextUnits.sp(16);
			r2_2.b(amountText, amountModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					ComposeSupport.copy(amountStyle, androidx.compose.ui.graphics.a_2.c(4279946972L), amountSize, null, null, 0L, 16777212), composer2, 48,
					0, 65532);
			// This closes the spaceBetween row, so the footer row that follows is the next child
			// of the column.
			ServiceUtils.endGroups(composer2, false, true, false, false);
			Modifier footerModifier = d_2.f(modifier);
			MeasurePolicy footerPolicy = ServiceUtils.startRow(composer2, 693286680, spaceBetween, centerVertically, composer2, -1323940314);
			int footerKey = composer2.getCompoundKeyHash();
			CompositionLocalMap footerLocals = composer2.getCurrentCompositionLocalMap();
			ComposableLambda footerContent = androidx.compose.ui.layout.a_2.n(footerModifier);
			if (!validApplier) {
				ComposeSupport.invalidApplier();
				throw null;
			}
			composer2.startReusableNode();
			if (composer2.getInserting()) {
				composer2.createNode(factory);
			} else {
				composer2.useNode();
			}
			ComposeSupport.updateNode(composer2, footerPolicy, setMeasurePolicy);
			ComposeSupport.updateNode(composer2, footerLocals, setLocals);
			if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), footerKey)) {
				ServiceUtils.updateCompositeKeyHash(footerKey, composer2, footerKey, setKeyHash);
			}
			ServiceUtils.invokeContent(0, footerContent, new ComposeContent(composer2), composer2, 2058660585);
			String time = record.createTime;
			// A null createTime shows as the empty string stored above.
			String timeText = time != null ? time : empty;
			Modifier timeModifier = androidx.compose.foundation.layout.a_2.u(modifier, horizontalPadding, 4, 0.0F, cornerRadius, 4);
			TextStyle timeStyle = Intrinsics.typography(composer2).body;
			long timeSize = TextUnits.sp(12);
			r2_2.b(timeText, timeModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					ComposeSupport.copy(timeStyle, androidx.compose.ui.graphics.a_2.c(4288123809L), timeSize, null, null, 0L, 16777212), composer2, 48,
					0, 65532);
			// Unlike the other rows, the balance row is opened through RowGroups.startRow with a
			// start arrangement, so its label and value sit next to each other.
			MeasurePolicy balancePolicy = RowGroups.startRow(composer2, 693286680, start, centerVertically, composer2, -1323940314);
			int balanceKey = composer2.getCompoundKeyHash();
			CompositionLocalMap balanceLocals = composer2.getCurrentCompositionLocalMap();
			ComposableLambda balanceContent = androidx.compose.ui.layout.a_2.n(modifier);
			if (!validApplier) {
				ComposeSupport.invalidApplier();
				throw null;
			}
			composer2.startReusableNode();
			if (composer2.getInserting()) {
				composer2.createNode(factory);
			} else {
				composer2.useNode();
			}
			ComposeSupport.updateNode(composer2, balancePolicy, setMeasurePolicy);
			ComposeSupport.updateNode(composer2, balanceLocals, setLocals);
			if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), balanceKey)) {
				ServiceUtils.updateCompositeKeyHash(balanceKey, composer2, balanceKey, setKeyHash);
			}
			// This is the same step ServiceUtils.invokeContent performs elsewhere, written out as
			// an invoke followed by its replaceable group.
			balanceContent.invoke(new ComposeContent(composer2), composer2, 0);
			composer2.startReplaceableGroup(2058660585);
			TextStyle balanceLabelStyle = Intrinsics.typography(composer2).body;
			long balanceLabelSize = TextUnits.sp(12);
			r2_2.b("\u8d26\u6237\u4f59\u989d:", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
					null, ComposeSupport.copy(balanceLabelStyle, androidx.compose.ui.graphics.a_2.c(4288123809L), balanceLabelSize, null, null, 0L, 16777212),
					composer2, 6, 0, 65534);
			String balanceText = ComposeCommon.formatAmount(record.residueGold);
			Modifier balanceModifier = androidx.compose.foundation.layout.a_2.u(modifier, 0.0F, 0.0F, endPadding, 0.0F, 11);
			TextStyle balanceStyle = Intrinsics.typography(composer2).numeric;
			long balanceSize = TextUnits.sp(12);
			r2_2.b(balanceText, balanceModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					ComposeSupport.copy(balanceStyle, androidx.compose.ui.graphics.a_2.c(4288123809L), balanceSize, null, null, 0L, 16777212), composer2, 48,
					0, 65532);
			// These three calls close, in order, the balance row, the footer row and the card
			// column. Dropping one would leave the restart group unbalanced.
			ServiceUtils.endGroups(composer2, false, true, false, false);
			ServiceUtils.endGroups(composer2, false, true, false, false);
			ServiceUtils.endGroups(composer2, false, true, false, false);
		}
		ScopeUpdateScope scope = composer2.endRestartGroup();
		if (scope != null) {
			// The recompose object keeps the scene, the record and the original changed, so this
			// one item can be re-run without its parent.
			scope.updateScope(new RecordRecomposer(scene, record, changed, 27));
		}
	}

	/**
	 * The slots in changed are: itemState 0xe, record 0x70 and navigator 0x380. changed1 bit 1
	 * forces itemState to "static" (6), bit 2 does the same for record (0x30), and bit 4 makes
	 * navigator come from the composition.
	 */
	public static final void withdrawalRecordItem(BalanceDetailScene scene, WithdrawStatus itemState, IncomeWithdrawalRecord record, Navigator navigator, Composer composer,
			int changed, int changed1) {
		ComposerImpl composer2 = (ComposerImpl) composer;
		composer2.startRestartGroup(-1891420589);
		int changed2;
		if ((changed1 & 1) != 0) {
			changed2 = changed | 6;
		} else if ((changed & 0xe) == 0) {
			changed2 = (composer2.changed(itemState) ? 4 : 2) | changed;
		} else {
			changed2 = changed;
		}
		if ((changed1 & 2) != 0) {
			changed2 |= 0x30;
		} else if ((changed & 0x70) == 0) {
			changed2 |= composer2.changed(record) ? 32 : 16;
		}
		Navigator navigator2;
		if ((changed & 0x380) == 0) {
			int navigatorBits;
			if ((changed1 & 4) == 0) {
				navigator2 = navigator;
				if (composer2.changed(navigator)) {
					navigatorBits = 256;
				} else {
					navigatorBits = 128;
				}
			} else {
				navigator2 = navigator;
				navigatorBits = 128;
			}
			changed2 |= navigatorBits;
		} else {
			navigator2 = navigator;
		}
		// 146 means all three slots read "same" and the force bit is clear. Only then, and only
		// while the composer is skipping, is the whole card skipped.
		if ((changed2 & 0x2db) == 146 && composer2.getSkipping()) {
			composer2.skipToGroupEnd();
		} else {
			composer2.startDefaults();
			// When earlier defaults are still valid they are reused. Otherwise a defaulted
			// navigator is read from the composition, and the RecordClick below receives that
			// resolved value.
			if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
				composer2.skipToGroupEnd();
			} else if ((changed1 & 4) != 0) {
				navigator2 = ComposeCommon.currentNavigator(composer2);
			}
			composer2.endDefaults();
			// The outer box holds the card column first, then an arrow icon and an optional badge,
			// each placed with the box scope.
			composer2.startReplaceableGroup(733328855);
			Modifier modifier = Modifier.Companion;
			MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(u0_2.s, false, composer2);
			composer2.startReplaceableGroup(-1323940314);
			int boxKey = composer2.getCompoundKeyHash();
			CompositionLocalMap boxLocals = composer2.getCurrentCompositionLocalMap();
			Function0 factory = ComposeNodeFunctions.constructor;
			ComposableLambda boxContent = androidx.compose.ui.layout.a_2.n(modifier);
			boolean validApplier = composer2.getApplier() instanceof Applier;
			if (!validApplier) {
				ComposeSupport.invalidApplier();
				throw null;
			}
			composer2.startReusableNode();
			if (composer2.getInserting()) {
				composer2.createNode(factory);
			} else {
				composer2.useNode();
			}
			Function2 setMeasurePolicy = ComposeNodeFunctions.setMeasurePolicy;
			ComposeSupport.updateNode(composer2, boxPolicy, setMeasurePolicy);
			Function2 setLocals = ComposeNodeFunctions.setCompositionLocalMap;
			ComposeSupport.updateNode(composer2, boxLocals, setLocals);
			Function2 setKeyHash = ComposeNodeFunctions.setCompositeKeyHash;
			if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), boxKey)) {
				ServiceUtils.updateCompositeKeyHash(boxKey, composer2, boxKey, setKeyHash);
			}
			ServiceUtils.invokeContent(0, boxContent, new ComposeContent(composer2), composer2, 2058660585);
			// boxScope is kept so that the arrow and the badge can be positioned inside this box
			// after the column has been emitted.
			androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
			float cornerRadius = 10;
			// The card modifier combines a RoundedCorners radius of 10, itemState.textColor and a
			// RecordClick built from the record, the value 16 and the resolved navigator. Here
			// textColor feeds the card modifier, not any text.
			Modifier cardModifier = androidx.compose.foundation.a_2.k(androidx.compose.foundation.a_2.e(d_2.f(androidx.compose.ui.draw.a_2.b(modifier,
					RoundedCorners.rounded(cornerRadius))), itemState.textColor), new RecordClick(record, 16, navigator2), 7);
			composer2.startReplaceableGroup(-483455358);
			MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, u0_2.E, composer2);
			composer2.startReplaceableGroup(-1323940314);
			int columnKey = composer2.getCompoundKeyHash();
			CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
			ComposableLambda columnContent = androidx.compose.ui.layout.a_2.n(cardModifier);
			if (!validApplier) {
				ComposeSupport.invalidApplier();
				throw null;
			}
			composer2.startReusableNode();
			if (composer2.getInserting()) {
				composer2.createNode(factory);
			} else {
				composer2.useNode();
			}
			ComposeSupport.updateNode(composer2, columnPolicy, setMeasurePolicy);
			ComposeSupport.updateNode(composer2, columnLocals, setLocals);
			if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), columnKey)) {
				ServiceUtils.updateCompositeKeyHash(columnKey, composer2, columnKey, setKeyHash);
			}
			ServiceUtils.invokeContent(0, columnContent, new ComposeContent(composer2), composer2, 2058660585);
			// A spacer built with size 16 comes before the header row, at the top of the column.
			androidx.compose.foundation.layout.a_2.c(d_2.g(modifier, 16), composer2, 6);
			Alignment.Vertical centerVertically = u0_2.C;
			Modifier headerModifier = d_2.f(modifier);
			androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceBetween = Arrangement.spaceBetween;
			MeasurePolicy headerPolicy = ServiceUtils.startRow(composer2, 693286680, spaceBetween, centerVertically, composer2, -1323940314);
			int headerKey = composer2.getCompoundKeyHash();
			CompositionLocalMap headerLocals = composer2.getCurrentCompositionLocalMap();
			ComposableLambda headerContent = androidx.compose.ui.layout.a_2.n(headerModifier);
			if (!validApplier) {
				ComposeSupport.invalidApplier();
				throw null;
			}
			composer2.startReusableNode();
			if (composer2.getInserting()) {
				composer2.createNode(factory);
			} else {
				composer2.useNode();
			}
			ComposeSupport.updateNode(composer2, headerPolicy, setMeasurePolicy);
			ComposeSupport.updateNode(composer2, headerLocals, setLocals);
			if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), headerKey)) {
				ServiceUtils.updateCompositeKeyHash(headerKey, composer2, headerKey, setKeyHash);
			}
			ServiceUtils.invokeContent(0, headerContent, new ComposeContent(composer2), composer2, 2058660585);
			// Withdrawal channel: 1 manual, 2 WeChat, 3 Alipay, 4 App Store
			Integer channel = record.amountType;
			// Each of the values 1 to 4 selects its own fixed text. Null and any other value fall
			// back to the generic text. For example, an amountType of 3 gives the third text.
			String channelText = channel == null || channel.intValue() != 1
					? channel == null || channel.intValue() != 2
					? channel == null || channel.intValue() != 3
					? channel == null || channel.intValue() != 4 ? "\u63d0\u73b0" : "App Store\u63d0\u73b0"
					: "\u652f\u4ed8\u5b9d\u63d0\u73b0" : "\u5fae\u4fe1\u63d0\u73b0" : "\u4eba\u5de5\u63d0\u73b0";
			float horizontalPadding = 12;
			r2_2.b(channelText, androidx.compose.foundation.layout.a_2.u(modifier, horizontalPadding, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, null,
					0L, null, null, 0L, 0, false, 0, 0, null,
					ComposeSupport.copy(Intrinsics.typography(composer2).body, 0L, TextUnits.sp(16), null, null, 0L, 16777213), composer2, 48, 0, 65532);
			// The withdrawn amount is shown with a leading minus: if formatAmount returns "X", the
			// text is "-X".
			String amountText = "-".concat(ComposeCommon.formatAmount(record.withdrawalGoldNum));
			// The end padding here is 42, while the reward card uses 18. The same value is used
			// for the balance text below.
			float endPadding = 42;
			Modifier amountModifier = androidx.compose.foundation.layout.a_2.u(modifier, 0.0F, 0.0F, endPadding, 0.0F, 11);
			TextStyle amountStyle = Intrinsics.typography(composer2).numeric;
			long amountSize = TextUnits.sp(16);
			// A status of exactly 3 picks one colour. Null and every other status pick the other
			// colour.
			Integer status = record.status;
			r2_2.b(amountText, amountModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					ComposeSupport.copy(amountStyle,
					androidx.compose.ui.graphics.a_2.c(status == null || status.intValue() != 3 ? 4294335847L : 4280061439L),
					amountSize, null, null, 0L, 16777212), composer2, 48, 0, 65532);
			// This closes the header row, so the footer row becomes the next child of the column.
			ServiceUtils.endGroups(composer2, false, true, false, false);
			Modifier footerModifier = d_2.f(modifier);
			MeasurePolicy footerPolicy = ServiceUtils.startRow(composer2, 693286680, spaceBetween, centerVertically, composer2, -1323940314);
			int footerKey = composer2.getCompoundKeyHash();
			CompositionLocalMap footerLocals = composer2.getCurrentCompositionLocalMap();
			ComposableLambda footerContent = androidx.compose.ui.layout.a_2.n(footerModifier);
			if (!validApplier) {
				ComposeSupport.invalidApplier();
				throw null;
			}
			composer2.startReusableNode();
			if (composer2.getInserting()) {
				composer2.createNode(factory);
			} else {
				composer2.useNode();
			}
			ComposeSupport.updateNode(composer2, footerPolicy, setMeasurePolicy);
			ComposeSupport.updateNode(composer2, footerLocals, setLocals);
			if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), footerKey)) {
				ServiceUtils.updateCompositeKeyHash(footerKey, composer2, footerKey, setKeyHash);
			}
			ServiceUtils.invokeContent(0, footerContent, new ComposeContent(composer2), composer2, 2058660585);
			String time = record.createTime;
			String timeText = time == null ? "" : time;
			// The time text reuses horizontalPadding (12) twice and cornerRadius (10), with the
			// mask 4, in its modifier call.
			Modifier timeModifier = androidx.compose.foundation.layout.a_2.u(modifier, horizontalPadding, horizontalPadding, 0.0F, cornerRadius, 4);
			TextStyle timeStyle = Intrinsics.typography(composer2).body;
			long timeSize = TextUnits.sp(12);
			r2_2.b(timeText, timeModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					ComposeSupport.copy(timeStyle, androidx.compose.ui.graphics.a_2.c(4288123809L), timeSize, null, null, 0L, 16777212), composer2, 48,
					0, 65532);
			composer2.startReplaceableGroup(693286680);
			MeasurePolicy balancePolicy = RowColumnLayout.rowMeasurePolicy(Arrangement.start, centerVertically, composer2);
			composer2.startReplaceableGroup(-1323940314);
			int balanceKey = composer2.getCompoundKeyHash();
			CompositionLocalMap balanceLocals = composer2.getCurrentCompositionLocalMap();
			ComposableLambda balanceContent = androidx.compose.ui.layout.a_2.n(modifier);
			if (!validApplier) {
				ComposeSupport.invalidApplier();
				throw null;
			}
			composer2.startReusableNode();
			if (composer2.getInserting()) {
				composer2.createNode(factory);
			} else {
				composer2.useNode();
			}
			ComposeSupport.updateNode(composer2, balancePolicy, setMeasurePolicy);
			ComposeSupport.updateNode(composer2, balanceLocals, setLocals);
			if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), balanceKey)) {
				ServiceUtils.updateCompositeKeyHash(balanceKey, composer2, balanceKey, setKeyHash);
			}
			balanceContent.invoke(new ComposeContent(composer2), composer2, 0);
			composer2.startReplaceableGroup(2058660585);
			TextStyle balanceLabelStyle = Intrinsics.typography(composer2).body;
			long balanceLabelSize = TextUnits.sp(12);
			r2_2.b("\u8d26\u6237\u4f59\u989d:", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
					null, ComposeSupport.copy(balanceLabelStyle, androidx.compose.ui.graphics.a_2.c(4288123809L), balanceLabelSize, null, null, 0L, 16777212),
					composer2, 6, 0, 65534);
			String balanceText = ComposeCommon.formatAmount(record.residueGold);
			Modifier balanceModifier = androidx.compose.foundation.layout.a_2.u(modifier, 0.0F, 0.0F, endPadding, 0.0F, 11);
			TextStyle balanceStyle = Intrinsics.typography(composer2).numeric;
			long balanceSize = TextUnits.sp(12);
			// Unlike the matching call in rewardRecordItem, this one passes the non-default values
			// 2 and 1, together with different mask arguments (3120, 55292).
			r2_2.b(balanceText, balanceModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
					ComposeSupport.copy(balanceStyle, androidx.compose.ui.graphics.a_2.c(4288123809L), balanceSize, null, null, 0L, 16777212), composer2, 48,
					3120, 55292);
			// These close the balance row, the footer row and the card column, in that order. The
			// arrow and badge after them are then children of the box, not of the column.
			ServiceUtils.endGroups(composer2, false, true, false, false);
			ServiceUtils.endGroups(composer2, false, true, false, false);
			ServiceUtils.endGroups(composer2, false, true, false, false);
			// The arrow is aligned through the box scope and emitted after the column, so it
			// shares the box area with the card.
			Modifier arrowModifier = androidx.compose.foundation.layout.a_2.u(boxScope.a(modifier, u0_2.x), 0.0F, 0.0F, 22, 0.0F, 11);
			androidx.compose.foundation.a_2.b(UiComponents.painterResource(R.drawable.icon_arrow_black, composer2), null, arrowModifier, null, null, 0.0F,
					null, composer2, 56, 120);
			// The badge is wrapped in its own replaceable group, so the group structure stays
			// consistent whether hasIcon is true or false between recompositions.
			composer2.startReplaceableGroup(-95730859);
			if (itemState.hasIcon) {
				Modifier badgeAlignModifier = androidx.compose.foundation.layout.a_2.u(boxScope.a(modifier, u0_2.u), 0.0F, 0.0F, 20, 0.0F, 11);
				float badgeCorner = 5;
				// The badge shape has only two rounded corners, both of radius 5, and it uses
				// itemState.backgroundColor. The badge text is coloured with
				// itemState.borderColor.
				Modifier badgeModifier = androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.b(badgeAlignModifier,
						RoundedCorners.roundedCorners(0.0F, 0.0F, badgeCorner, badgeCorner, 3)), itemState.backgroundColor), horizontalPadding, 0.0F, 2);
				String badgeText = itemState.label;
				TextStyle badgeStyle = Intrinsics.typography(composer2).body;
				long badgeSize = TextUnits.sp(12);
				r2_2.b(badgeText, badgeModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						ComposeSupport.copy(badgeStyle, itemState.borderColor, badgeSize, null, null, 0L, 16777212), composer2, 0, 0, 65532);
			}
			// endGroups closes the box's node groups, and the following endReplaceableGroup closes
			// the group opened with 733328855.
			ServiceUtils.endGroups(composer2, false, false, true, false);
			composer2.endReplaceableGroup();
		}
		ScopeUpdateScope scope = composer2.endRestartGroup();
		if (scope != null) {
			// The resolved navigator2 is stored together with the original changed and changed1. A
			// restart can therefore still run the default-resolution branch as it did the first
			// time.
			scope.updateScope(new RecordRecomposer(scene, itemState, record, navigator2, changed, changed1, 17));
		}
	}

	@Override
	public final void onCreate(Bundle bundle) {
		// The superclass setup runs before setContent. The content is a composable lambda that
		// wraps a BalanceDetailContent built from this scene and the value 2.
		super.onCreate(bundle);
		setContent(ComposeSupport.composableLambdaInstance(930779361, new BalanceDetailContent(this, 2), true));
	}
}
