/*
 * Inflates each generated view binding under the app theme, so a layout whose views or bindings
 * fail to resolve fails the test with an exception.
 */
package com.welnelor.orderpropane.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;

import com.welnelor.feeceoil.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each binding inflates its layout under the app theme and finds every view it names.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesAndBinds() {
        // The themed context lets theme attributes that the layouts refer to resolve during
        // inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Reaching the toolbar checks that the included header layout is bound as a nested
        // binding. The other lines only need inflation and binding to succeed.
        assertNotNull(AddNewAddressBinding.inflate(inflater).llHeader.toolbar);
        assertNotNull(AddTankFuelBinding.inflate(inflater).getRoot());
        assertNotNull(ChipItemBinding.inflate(inflater).getRoot());
        assertNotNull(EditTankBinding.inflate(inflater).getRoot());
        assertNotNull(FeedbackFragBinding.inflate(inflater).getRoot());
        assertNotNull(FragmentChooseProductBinding.inflate(inflater).getRoot());
        assertNotNull(MainHeaderBinding.inflate(inflater).getRoot());
        assertNotNull(MultipleAddressDialogBinding.inflate(inflater).getRoot());
        assertNotNull(MultipleFuelDialogBinding.inflate(inflater).getRoot());
        assertNotNull(OrderItemBinding.inflate(inflater).getRoot());
        assertNotNull(PreviousDeliveryBinding.inflate(inflater).getRoot());
    }
}
