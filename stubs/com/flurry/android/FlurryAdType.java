package com.flurry.android;

/** Stand-in for Flurry's ad types; the stand-in service names none. */
public enum FlurryAdType { }
