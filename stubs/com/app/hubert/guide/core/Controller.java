// Stand-in for NewbieGuide (com.app.hubert.guide): the handle of a guide being shown; the app only
// passes it along.
package com.app.hubert.guide.core;

public class Controller {
}
