/*
 * Gson type token that keeps HttpResponse<ArrayList<WorkerInfo>>, so getWorker's list parses into
 * WorkerInfo elements.
 */
package net.nordazo.maintenance.model

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.WorkerInfo

class GetWorkerResponseType : TypeToken<HttpResponse<ArrayList<WorkerInfo>>>()
