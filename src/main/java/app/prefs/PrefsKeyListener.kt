/*
 * Marker type for ConfigPreferences listener lists; it declares no methods.
 */
package app.prefs

interface PrefsKeyListener
