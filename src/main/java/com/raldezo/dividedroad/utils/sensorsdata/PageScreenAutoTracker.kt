/*
 * Re-exposes the Sensors Analytics ScreenAutoTracker contract under a local name, adding nothing.
 */
package com.raldezo.dividedroad.utils.sensorsdata

import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker

interface PageScreenAutoTracker : ScreenAutoTracker
