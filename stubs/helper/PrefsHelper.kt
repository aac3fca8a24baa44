// Stand-in for the maker's unpublished preferences helper: helper.PrefsHelper is util.PrefsHelper.
package helper

typealias PrefsHelper = util.PrefsHelper
