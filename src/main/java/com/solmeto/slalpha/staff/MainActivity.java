/*
 * Android activity that adds nothing, so Capacitor's BridgeActivity supplies all its behavior.
 */
package com.solmeto.slalpha.staff;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
