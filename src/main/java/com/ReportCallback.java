/*
 * Binder interface that receives a result for a report request as two text values.
 */
package com;

import android.os.IInterface;

public interface ReportCallback extends IInterface {
    void onResult(ReportRequest request, String text, String extraText);
}
