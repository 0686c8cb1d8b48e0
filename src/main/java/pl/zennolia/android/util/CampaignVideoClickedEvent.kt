/*
 * A VideoClickedEvent subclass with no members; only its type distinguishes it.
 */
package pl.zennolia.android.util

class CampaignVideoClickedEvent : VideoClickedEvent()
