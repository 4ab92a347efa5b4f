package com.microsoft.appcenter.crashes;

/** Stand-in for App Center Crashes (a closed service): named as a service to start, nothing more. */
public class Crashes {
}
