/*
 * An empty class with no state, so receivers can act only on its type.
 */
package com.raldezo.dividedroad.event;

public class H5JumPlanEvent {
}
