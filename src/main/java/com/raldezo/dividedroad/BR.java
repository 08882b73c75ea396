package com.raldezo.dividedroad;

/**
 * Empty class; it has no fields or methods to reference.
 */
public class BR {
}
