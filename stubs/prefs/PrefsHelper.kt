// Stand-in for the maker's unpublished preferences helper: prefs.PrefsHelper is util.PrefsHelper.
package prefs

typealias PrefsHelper = util.PrefsHelper
