/*
 * Adds no members to Callable; implementations are ordinary Callable tasks.
 */
package com.didi.sdk.the_one_executors.job

import java.util.concurrent.Callable

interface TheOneCallable<T>: Callable<T>
