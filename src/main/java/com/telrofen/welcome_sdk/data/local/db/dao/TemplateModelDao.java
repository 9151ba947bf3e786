/*
 * Declares access to TemplateModel records, with plain synchronous reads of one template or of all
 * templates, and Completable insert and delete-all writes.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import com.telrofen.welcome_sdk.data.TemplateModel;

import io.reactivex.Completable;

import java.util.List;

public interface TemplateModelDao{

    TemplateModel getTemplate();

    List<TemplateModel> getAll();

    Completable insert(TemplateModel templateModel);

    Completable deleteAll();
}
