/*
 * Empty class carrying the data binding build-info annotation, with no members.
 */
package com.app.resources;

@androidx.databinding.BindingBuildInfo
public class DataBindingHolder {
}
