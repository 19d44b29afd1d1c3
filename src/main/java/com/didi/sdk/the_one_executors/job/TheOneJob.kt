/*
 * Adds no members to Runnable; implementations are ordinary Runnable tasks.
 */
package com.didi.sdk.the_one_executors.job

interface TheOneJob: Runnable
