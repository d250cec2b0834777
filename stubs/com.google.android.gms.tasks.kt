// Stand-in for Play services' task source: a result that completes once, with a value or an exception.
package com.google.android.gms.tasks

import java.util.concurrent.CompletableFuture

class TaskCompletionSource<T> : CompletableFuture<T>()
