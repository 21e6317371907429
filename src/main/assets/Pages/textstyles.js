// The text looks AnimatedTextStyle1 to AnimatedTextStyle146 of the Text_CSS rows: a colour, and
// in turn a shadow, an outline, a glow or a 3D shadow, generated here.
(function () {
    var rules = [];
    for (var i = 1; i <= 146; i++) {
        var hue = (i * 47) % 360;
        var color = 'hsl(' + hue + ', 80%, ' + (35 + (i % 4) * 10) + '%)';
        var dark = 'hsl(' + ((hue + 180) % 360) + ', 70%, 20%)';
        var look;
        switch (i % 5) {
            case 0: look = 'text-shadow: 2px 2px 0 ' + dark + ';'; break;
            case 1: look = '-webkit-text-stroke: 1px ' + dark + ';'; break;
            case 2: look = 'text-shadow: 0 0 6px ' + color + ', 0 0 12px ' + color + ';'; break;
            case 3: look = 'text-shadow: 1px 1px 0 ' + dark + ', 2px 2px 0 ' + dark + ', 3px 3px 0 ' + dark + ';'; break;
            default: look = 'text-shadow: 1px 1px 3px rgba(0, 0, 0, 0.6);';
        }
        rules.push('.AnimatedTextStyle' + i + ' { color: ' + color + '; ' + look + ' }');
    }
    var style = document.createElement('style');
    style.textContent = rules.join('\n');
    document.head.appendChild(style);
})();
