package com.raldezo.dividedroad

/**
 * 默认情况下，kotlin类都是不可继承的
 * 如果想要允许创建类的子类，需要使用open 修饰符对类进行标识
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class OpenForTesting
