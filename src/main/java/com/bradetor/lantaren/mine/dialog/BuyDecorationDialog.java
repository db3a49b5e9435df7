/*
 * Bottom-sheet dialog that keeps a product, a list of time options and a purchase callback. After
 * creation it sets contentReady and shows content that BuyDecorationDialogContent builds from this
 * dialog.
 */
package com.bradetor.lantaren.mine.dialog;

import android.os.Bundle;

import com.bradetor.lantaren.library.base.ComposeBottomSheetDialog;
import com.bradetor.lantaren.library.entities.Product;

import app.dialog.BuyDecorationDialogContent;

import kotlin.jvm.functions.Function1;

import lambdas.ComposableLambdas;

import java.util.List;

import checks.ParamChecks;

public final class BuyDecorationDialog extends ComposeBottomSheetDialog {
    public final Product product;
    public final List timeOptions;
    public final Function1 onPurchase;

    public BuyDecorationDialog(Product product, List timeOptions, Function1 onPurchase) {
        super(0);
        // Only product and timeOptions go through requireArgument, so onPurchase can be stored as
        // null.
        ParamChecks.requireArgument("product", product);
        ParamChecks.requireArgument("timeOptions", timeOptions);
        this.product = product;
        this.timeOptions = timeOptions;
        this.onPurchase = onPurchase;
    }

    @Override
    public final void G(Bundle bundle) {
        super.G(bundle);
        contentReady = true;
        setContent(ComposableLambdas.createInstance(436387300, new BuyDecorationDialogContent(this, 2), true));
    }
}
