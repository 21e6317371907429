/* Stand-in for AndPermission, which no registry serves: asks for runtime permissions through the framework and calls the granted or denied action. */
package com.yanzhenjie.permission;

public interface Action<T> {

    void onAction(T data);
}
