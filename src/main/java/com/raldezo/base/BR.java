package com.raldezo.base;

/**
 * Holds no binding ids; the ids used by the adapters are plain numbers.
 */
public class BR {
}
