/*
 * Single-method listener for Result objects, so a lambda or method reference can serve as one.
 */
package com.ralraren.icseclass8;

import results.ListenerRef;
import results.Result;

public interface ResultCallback extends ListenerRef {
    void onResult(Result result);
}
