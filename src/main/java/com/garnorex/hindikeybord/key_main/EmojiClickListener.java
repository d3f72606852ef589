/*
 * Forwards each emoji tap from the emojicon callback b.a to the SoftKeyboard it was built with,
 * through commitEmoji.
 */
package com.garnorex.hindikeybord.key_main;

import unnamed.amh;

final class EmojiClickListener implements github.ankushsachdeva.emojicon.b.a {
	
	private final SoftKeyboard keyboard;
	 
	EmojiClickListener(SoftKeyboard keyboard) {
		this.keyboard = keyboard;
	}

	@Override
	public void onEmojiconClicked(amh emojicon) {
		keyboard.commitEmoji(emojicon);
	}

}
