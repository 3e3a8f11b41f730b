/*
 * A dialog that shows a title and a web-loaded file in a WebView, both taken from the arguments.
 * PDF links are rewritten into a viewer URL that carries the original link as an encoded
 * parameter, with JavaScript and non-fading scrollbars turned on. Other URLs load directly and are
 * scaled to fit the view. Tapping img closes the dialog.
 */
package com.melletec.myles.zero.ui.dialog

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.bridanex.zero.helper.Utils.setWidthPercent
import com.org.cor.myles.databinding.ZeroDialogViewFileBinding

class ViewFileDialog : DialogFragment() {
    companion object {
        const val TAG = "ViewFileDialog"
        const val URL = "ViewFileDialog.url"
        const val TITLE = "ViewFileDialog.tile"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ZeroDialogViewFileBinding.inflate(inflater, container, false)
        arguments?.run {
            binding.txt.text = getString(TITLE, "")
            // A missing URL argument becomes "", which is still passed to loadUrl.
            var url = getString(URL, "")
            // PDFs are displayed through the Google Docs viewer
            if (url.contains(".pdf", true)) {
                // Encoding keeps the original link's own ? and & inside the url parameter instead
                // of splitting the outer query.
                url = "https://docs.google.com/gview?embedded=true&url=${Uri.encode(url)}"
                binding.webView.apply {
                    settings.javaScriptEnabled = true
                    setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
                    isScrollbarFadingEnabled = false
                    settings.allowFileAccessFromFileURLs = false
                    settings.allowUniversalAccessFromFileURLs = false
                }
            } else {
                binding.webView.apply {
                    // Non-PDF pages are laid out at their wide viewport and zoomed out to fit the
                    // dialog width.
                    settings.loadWithOverviewMode = true
                    settings.useWideViewPort = true
                }
            }
            binding.webView.loadUrl(url)
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }
            }
        }
        binding.img.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setWidthPercent(90)
    }
}
