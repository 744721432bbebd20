/*
 * Empty public class with no fields, methods or behavior.
 */
package com.alretro.music;

public class DataBindingTriggerClass {}
