package com.raldezo.dividedroad.aac.bean;

/**
 * Constants have the ordinals 0, 1 and 2. Default means the user has not yet chosen.
 */
public enum PrivacyPolicyType {
    Default,    //未操作
    Agreen,     //已同意
    NoAgreen    //不同意
}
