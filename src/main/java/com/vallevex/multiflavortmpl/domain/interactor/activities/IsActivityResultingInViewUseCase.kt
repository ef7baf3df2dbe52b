/*
 * Reports whether opening an activity leads to a screen. Issues and issue messages count only when
 * the issues module is on settings version V2. Surveys and contacts never count, and any other
 * content type does. A null params or a null activity gives false.
 */
package com.vallevex.multiflavortmpl.domain.interactor.activities

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.ApiActivity
import com.vallevex.multiflavortmpl.domain.entities.AppModules
import com.vallevex.multiflavortmpl.domain.entities.IssuesModule

class IsActivityResultingInViewUseCase : SynchronousUseCase<Boolean, IsActivityResultingInViewUseCase.Params?> {

    override fun execute(params: Params?): Boolean {
        var resultingInView = false
        if (params != null) {
            params.activity?.let {
                resultingInView = when (it.contentType) {
                    "issue", "issuemessage" -> {
                        // A null appModule, or missing issues settings, makes this comparison
                        // false, so the issue gives no view.
                        params.appModule?.issues?.settings?.version == IssuesModule.Settings.Version.V2
                    }
                    "survey", "contact" -> {
                        false
                    }
                    else -> {
                        true
                    }
                }
            }
        }
        return resultingInView
    }

    class Params(
        val activity: ApiActivity?,
        val appModule: AppModules?
    )
}
