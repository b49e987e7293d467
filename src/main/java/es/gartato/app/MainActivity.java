/*
 * An activity that reuses Capacitor's BridgeActivity as it is, overriding no behavior.
 */
package es.gartato.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
