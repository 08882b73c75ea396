/*
 * Declares an empty class, ApkIntegrityChecker, with no fields or methods.
 */
package com.raldezo.base.utils;

public class ApkIntegrityChecker {}
