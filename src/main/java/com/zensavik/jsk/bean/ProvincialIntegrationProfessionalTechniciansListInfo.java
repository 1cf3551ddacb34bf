/*
 * A response type adding no fields to BaseResponseModel.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class ProvincialIntegrationProfessionalTechniciansListInfo extends BaseResponseModel {
}
