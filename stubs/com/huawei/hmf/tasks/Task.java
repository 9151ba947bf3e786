// Stand-in for Huawei Mobile Services location (HMS Core, not served): no HMS location service here, so no fix is ever reported.
package com.huawei.hmf.tasks;

public class Task<TResult> {
  public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
    return this;
  }
}
