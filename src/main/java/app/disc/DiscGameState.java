/*
 * Immutable UI state for the disc game screen. It records whether a round is running, the
 * regulation-type tabs, per-type game info, awards and regulation names, the winner history and
 * two paging flags. Changes produce a new instance: copy takes selected fields from an existing
 * state and caller-supplied values for the rest, and it rejects null for any reference field.
 * equals and hashCode both cover all eight fields, so two states with equal contents compare and
 * hash alike.
 */
package app.disc;

import app.util.StringUtils;

import java.util.List;

import app.core.UiState;

import app.ui.samples.Intrinsics;

import params.ParamMap;

public final class DiscGameState implements UiState {

	public final boolean isStarted;
	public final List tabs;
	/**
	 * Keyed by RegulationType; DiscGameViewModel reads GameInfo values from it and treats a
	 * missing entry as "not ready" for that type.
	 */
	public final ParamMap info;
	public final ParamMap award;
	/**
	 * Keyed by RegulationType with String values. An absent or empty entry makes LoadRegulation
	 * trigger a load.
	 */
	public final ParamMap regulation;
	public final List history;
	public final boolean refreshing;
	public final boolean hasMore;

	public DiscGameState(boolean isStarted, List tabs, ParamMap info, ParamMap award, ParamMap regulation, List history, boolean refreshing, boolean hasMore) {
		this.isStarted = isStarted;
		this.tabs = tabs;
		this.info = info;
		this.award = award;
		this.regulation = regulation;
		this.history = history;
		this.refreshing = refreshing;
		this.hasMore = hasMore;
	}

	/**
	 * Each set bit of i keeps the old state's field instead of the argument: 1 isStarted, 2 tabs,
	 * 4 info, 8 award, 16 regulation, 32 history, 64 refreshing, 128 hasMore. For example, i = 254
	 * takes every field from the old state except isStarted, which comes from the argument.
	 */
	public static DiscGameState copy(DiscGameState discGameState, boolean isStarted, ParamMap info, ParamMap award, ParamMap regulation, List history, boolean refreshing, boolean hasMore, int i) {
		if ((i & 1) != 0) {
			isStarted = discGameState.isStarted;
		}
		// tabs has no copy argument: without bit 2 it stays null and fails the check below
		List tabs = (i & 2) != 0 ? discGameState.tabs : null;
		if ((i & 4) != 0) {
			info = discGameState.info;
		}
		if ((i & 8) != 0) {
			award = discGameState.award;
		}
		if ((i & 16) != 0) {
			regulation = discGameState.regulation;
		}
		if ((i & 32) != 0) {
			history = discGameState.history;
		}
		if ((i & 64) != 0) {
			refreshing = discGameState.refreshing;
		}
		if ((i & 128) != 0) {
			hasMore = discGameState.hasMore;
		}
		// Dereferencing the source throws NullPointerException for a null state, even when i is
		// zero and no field was read from it.
		discGameState.getClass();
		Intrinsics.checkNotNullParameter("tabs", tabs);
		Intrinsics.checkNotNullParameter("info", info);
		Intrinsics.checkNotNullParameter("award", award);
		Intrinsics.checkNotNullParameter("regulation", regulation);
		Intrinsics.checkNotNullParameter("history", history);
		return new DiscGameState(isStarted, tabs, info, award, regulation, history, refreshing, hasMore);
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof DiscGameState)) {
			return false;
		}
		DiscGameState other = (DiscGameState) object;
		if (this.isStarted != other.isStarted) {
			return false;
		}
		if (!Intrinsics.areEqual(tabs, other.tabs)) {
			return false;
		}
		if (!Intrinsics.areEqual(info, other.info)) {
			return false;
		}
		if (!Intrinsics.areEqual(award, other.award)) {
			return false;
		}
		if (!Intrinsics.areEqual(regulation, other.regulation)) {
			return false;
		}
		if (!Intrinsics.areEqual(history, other.history)) {
			return false;
		}
		if (this.refreshing != other.refreshing) {
			return false;
		}
		if (this.hasMore != other.hasMore) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int started = this.isStarted ? 1 : 0;
		// Folds the fields in declaration order, multiplying the running value by 31 before adding
		// each next field, and booleans count as 1 or 0. This covers the same fields equals
		// compares, so equal states hash alike.
		return (this.hasMore ? 1 : 0) + (((this.refreshing ? 1 : 0) + StringUtils.combineHash(this.history, (this.regulation.hashCode() + ((this.award.hashCode() + ((this.info.hashCode() + StringUtils.combineHash(this.tabs, started * 31, 31)) * 31)) * 31)) * 31, 31)) * 31);
	}

	@Override
	public final String toString() {
		return "DiscGameState(isStarted=" + this.isStarted + ", tabs=" + this.tabs + ", info=" + this.info + ", award=" + this.award + ", regulation=" + this.regulation + ", history=" + this.history + ", refreshing=" + this.refreshing + ", hasMore=" + this.hasMore + ")";
	}

}
