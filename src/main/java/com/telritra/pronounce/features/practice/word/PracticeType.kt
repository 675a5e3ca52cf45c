/*
 * Selects a word page's mode: only LISTENING hides the word behind a play button, and only READING
 * uses the system keyboard.
 */
package com.telritra.pronounce.features.practice.word

enum class PracticeType {
    WRITING, READING, LISTENING
}
