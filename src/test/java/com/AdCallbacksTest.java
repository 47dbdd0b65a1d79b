/*
 * A single test feeds four small callback wrappers into one list and checks that each passes on
 * what it holds. The values are the deny dialog's fixed message, a file descriptor, the task's
 * callback and an owner's pending action, in call order.
 */
package com;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdCallbacksTest {
    @Test
    public void eachHandsOnWhatItHolds() throws Exception {
        List<Object> got = new ArrayList<>();
        new DenyDialogListener(got::add).onClick(null, DialogInterface.BUTTON_POSITIVE);
        // A temporary file supplies a real descriptor for the wrapper to pass through.
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(File.createTempFile("ads", null),
                ParcelFileDescriptor.MODE_READ_ONLY);
        new DescriptorCallbackWrapper(new ParcelCallbackOwner(), got::add).onDescriptor(descriptor);
        CallbackTask task = new CallbackTask();
        task.sink = got::add;
        TaskCallback callback = new TaskCallback();
        new TaskRunnable(task, callback).run();
        PendingActionOwner owner = new PendingActionOwner();
        owner.pendingAction = () -> got.add("pending");
        new ActivityRunnable(owner).run();
        // Because the order matches the call order, each wrapper is shown to have run
        // synchronously and once.
        assertEquals(Arrays.asList("Operation denied by user.", descriptor, callback, "pending"), got);
    }
}
