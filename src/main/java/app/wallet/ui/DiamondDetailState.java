/*
 * Immutable state for the diamond detail screen: a refreshing flag with consumption and recharge
 * record lists, one list per tab. copy builds a new state by picking each field from the arguments
 * or from the current state under a bit mask. Equality, hashing and the text form cover all three
 * fields.
 */
package app.wallet.ui;

import java.util.ArrayList;
import java.util.List;

import app.core.UiState;

import app.ui.samples.Checks;

public final class DiamondDetailState implements UiState {
   public final boolean refreshing;
   public final List consumptionRecords;
   public final List rechargeRecords;

   public DiamondDetailState(boolean refreshing, List consumptionRecords, List rechargeRecords) {
      this.refreshing = refreshing;
      this.consumptionRecords = consumptionRecords;
      this.rechargeRecords = rechargeRecords;
   }

   // Each set bit of mask keeps the matching value of state instead of the given one.
   public static DiamondDetailState copy(DiamondDetailState state, boolean refreshing, ArrayList consumptionRecords, ArrayList rechargeRecords, int mask) {
      // The ArrayList arguments are held as List, so a value kept from state, which need only be a
      // List, can replace them.
      List recharge = rechargeRecords;
      List consumption = consumptionRecords;
      // Bit 1 keeps refreshing, bit 2 keeps consumptionRecords and bit 4 keeps rechargeRecords.
      // For example, mask 3 keeps refreshing and consumption from state and takes the given
      // recharge list. Mask 7 copies state unchanged.
      if((mask & 1) != 0) {
         refreshing = state.refreshing;
      }

      if((mask & 2) != 0) {
         consumption = state.consumptionRecords;
      }

      if((mask & 4) != 0) {
         recharge = state.rechargeRecords;
      }

      // The null checks run after masking, so a null argument passes when its bit keeps the
      // state's value.
      Checks.notNull("consumptionRecords", consumption);
      Checks.notNull("rechargeRecords", recharge);
      return new DiamondDetailState(refreshing, consumption, recharge);
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof DiamondDetailState)) {
            return false;
         }

         DiamondDetailState state = (DiamondDetailState)other;
         if(this.refreshing != state.refreshing) {
            return false;
         }

         if(!Checks.equal(this.consumptionRecords, state.consumptionRecords)) {
            return false;
         }

         if(!Checks.equal(this.rechargeRecords, state.rechargeRecords)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int flag = this.refreshing ? 1 : 0;
      int result = flag;
      if(flag != 0) {
         result = 1;
      }

      // For example, refreshing with list hashes 2 and 3 gives (1*31+2)*31+3=1026.
      return (result * 31 + this.consumptionRecords.hashCode()) * 31 + this.rechargeRecords.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DiamondDetailState(refreshing=");
      builder.append(this.refreshing);
      builder.append(", consumptionRecords=");
      builder.append(this.consumptionRecords);
      builder.append(", rechargeRecords=");
      builder.append(this.rechargeRecords);
      builder.append(')');
      return builder.toString();
   }
}
