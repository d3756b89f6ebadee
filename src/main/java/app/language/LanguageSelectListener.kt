/*
 * Handles a tap in an AlertDialog language list: it reads the tapped name from the list adapter,
 * matches it to a LanguageStore item, passes that item and its index to the callback, then closes
 * the dialog.
 */
package app.language

import android.app.AlertDialog
import android.content.DialogInterface

import app.adapter.LanguageItem

class LanguageSelectListener(
    private val onLanguageSelect: (LanguageItem, Int) -> Unit
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        // The cast requires the listener to be attached to an AlertDialog.
        val listView = (di as AlertDialog).listView
        val adapter = listView.adapter

        val selectedLanguageName = adapter.getItem(i) as String

        val languages = LanguageStore.getLanguages()

        val selectedLanguage = languages.find { it.langName == selectedLanguageName }
        // With no name match, the callback is skipped and the dialog stays open.
        if (selectedLanguage != null) {
            onLanguageSelect(selectedLanguage, i)
            di.dismiss()
        }
    }
}
