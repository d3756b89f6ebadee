package app.language

import android.app.AlertDialog
import android.content.DialogInterface

import com.google.android.gms.internal.measurement.j3_2

class LanguageSelectListener(
    private val onLanguageSelect: (Language, Int) -> Unit
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        val listView = (di as AlertDialog).listView
        val adapter = listView.adapter

        // The clicked row's item is cast to String; a non-String adapter item throws here.
        val selectedLanguageName = adapter.getItem(i) as String

        val languages = j3_2.i()

        // Matching is by displayName, so the first language with that name wins.
        val selectedLanguage = languages.find { it.displayName == selectedLanguageName }
        // No language matches: the dialog stays open and no callback fires.
        if (selectedLanguage != null) {
            onLanguageSelect(selectedLanguage, i)
            di.dismiss()
        }
    }
}
