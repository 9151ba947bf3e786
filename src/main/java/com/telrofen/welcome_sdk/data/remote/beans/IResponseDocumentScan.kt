/*
 * An empty marker type; ResponseMedicalDoc and ResponseOCRData implement it as document scan
 * results.
 */
package com.telrofen.welcome_sdk.data.remote.beans

interface IResponseDocumentScan
